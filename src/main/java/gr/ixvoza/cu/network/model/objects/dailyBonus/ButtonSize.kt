/*
 * Gives the two button sizes integer codes, SMALL as 0 and LARGE as 1.
 */
package gr.ixvoza.cu.network.model.objects.dailyBonus

enum class ButtonSize(val value: Int) {
    SMALL(0), LARGE(1)
}
