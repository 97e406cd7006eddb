/*
 * Carries a list of RewardRichDto entries with BaseResponse's success flag and message.
 */
package gr.ixvoza.cu.network.model.messages.rewards

import gr.ixvoza.cu.network.model.messages.BaseResponse
import gr.ixvoza.cu.network.model.objects.rewards.RewardRichDto

/**
 * The list is non-null but may be empty.
 */
data class RewardsResponse(
    val data: List<RewardRichDto>,
    override var success: Boolean = false,
    override var message: String? = null
) : BaseResponse()
