/*
 * Holds dialog content in which title, message and the notEnoughMadPoints flag may each be null.
 */
package gr.ixvoza.cu.network.model.objects.campaings

data class FailureDialogDto(
    val title: String?,
    val message: String?,
    val notEnoughMadPoints: Boolean?
)
