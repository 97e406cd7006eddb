/*
 * Gives the two reward types integer codes, Crystals as 0 and XP as 1.
 */
package gr.ixvoza.cu.network.model.objects.dailyBonus

enum class RewardType(val value: Int) {
    Crystals(0),
    XP(1)
}
