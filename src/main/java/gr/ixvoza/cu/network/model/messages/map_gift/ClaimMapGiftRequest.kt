/*
 * Request body carrying the level id for a map gift claim.
 */
package gr.ixvoza.cu.network.model.messages.map_gift

data class ClaimMapGiftRequest(val levelId : Int)
