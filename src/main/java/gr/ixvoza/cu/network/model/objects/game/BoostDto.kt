/*
 * Holds one boost's identity, activation settings, expected lifetime and optional speed.
 */
package gr.ixvoza.cu.network.model.objects.game

data class BoostDto(
    val code: String,
    val name: String,
    val activationType: String,
    val probabilityValue: Int,
    val triggerValue: Int,
    val expectedLifetime: Int,
    val speed: SpeedDto?
) {
    /**
     * Only code, name and activationType appear in this string; the numeric fields and speed do
     * not.
     */
    override fun toString(): String {
        return "BoostDto{\ncode=$code'\n, name='$name'\n, activationType='$activationType'\n}"
    }
}
