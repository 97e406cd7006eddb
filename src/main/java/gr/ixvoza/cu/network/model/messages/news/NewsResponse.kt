/*
 * Reply carrying the news items; success and message override BaseResponse's, defaulting to false
 * and null.
 */
package gr.ixvoza.cu.network.model.messages.news

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.news.NewsDto

data class NewsResponse(
    val data: List<NewsDto>,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
