/*
 * Holds one barrier's code, name, activation type, probability and trigger values, and optional
 * speed.
 */
package gr.ixvoza.cu.network.model.objects.game

data class BarriersDto(
    val code: String,
    val name: String,
    val activationType: String,
    val probabilityValue: Int,
    val triggerValue: Int,
    val speed: SpeedDto?
) {
    /**
     * The string shows only code, name and activationType, leaving out the numbers and speed.
     */
    override fun toString(): String {
        return "BarriersDto{\ncode=$code'\n, name='$name'\n, activationType='$activationType'\n}"
    }
}
