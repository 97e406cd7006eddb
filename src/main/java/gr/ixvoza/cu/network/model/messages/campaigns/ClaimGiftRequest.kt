/*
 * Request body whose two ids are serialized by Gson under the keys CampaignId and GiftId.
 */
package gr.ixvoza.cu.network.model.messages.campaigns

import com.google.gson.annotations.SerializedName

data class ClaimGiftRequest(
    @SerializedName("CampaignId") val cmpaignId: Int,
    @SerializedName("GiftId") val giftId: Int
)
