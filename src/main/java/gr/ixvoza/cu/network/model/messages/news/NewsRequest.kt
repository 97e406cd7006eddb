/*
 * Request body sending the client version string and a nonGyro flag for news.
 */
package gr.ixvoza.cu.network.model.messages.news

data class NewsRequest(
    val clientVersion: String,
    val nonGyro: Boolean
)
