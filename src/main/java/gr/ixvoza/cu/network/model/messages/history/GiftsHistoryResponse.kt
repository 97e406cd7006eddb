/*
 * Holds a gift history reply whose list of CodeDto entries may be null.
 */
package gr.ixvoza.cu.network.model.messages.history

import gr.ixvoza.cu.network.model.objects.history.CodeDto

data class GiftsHistoryResponse(
    val data: List<CodeDto>?
)
