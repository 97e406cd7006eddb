/*
 * Wraps a single nullable integer id as a request value.
 */
package gr.ixvoza.cu.network.model.messages.rewards

data class ClaimRewardRequest(
    val id: Int?
)
