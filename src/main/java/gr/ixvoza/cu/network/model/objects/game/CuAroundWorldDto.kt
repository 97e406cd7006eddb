/*
 * Holds the scan target image, partner details, tutorial flag and three prompt values for one
 * location.
 */
package gr.ixvoza.cu.network.model.objects.game

data class CuAroundWorldDto(
    val code: String,
    val imageToScan: String,
    val partnerName: String,
    val partnerId: Int,
    val partnerCode: String?,
    val showTutorial: Boolean,
    val noLogoPrompt: Int,
    val lostFocusPrompt: Int,
    val verticalScanPrompt: Int
) {
    /**
     * Every field goes on its own line here, and a missing partnerCode is printed as null.
     */
    override fun toString(): String {
        return "CuAroundWorldDto{\ncode='$code'\n, imageToScan='$imageToScan'\n, partnerName='$partnerName'" +
            "\n, partnerId=$partnerId\n, partnerCode=$partnerCode\n, showTutorial=$showTutorial" +
            " \n , noLogoPrompt=$noLogoPrompt \n , lostFocusPrompt=$lostFocusPrompt" +
            " \n , verticalScanPrompt=$verticalScanPrompt \n}"
    }
}
