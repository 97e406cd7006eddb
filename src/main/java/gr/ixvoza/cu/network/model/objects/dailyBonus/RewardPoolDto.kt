/*
 * Holds one reward's name with integer type and value, all three non-null.
 */
package gr.ixvoza.cu.network.model.objects.dailyBonus

data class RewardPoolDto(
    val name: String,
    val type: Int,
    val value: Int
)
