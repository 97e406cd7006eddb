/*
 * Carries an error's code and message, both nullable strings.
 */
package gr.ixvoza.cu.network.model.objects.rewards.bundles.response

data class ErrorClaimBundleDto(
    val code: String?,
    val message: String?
)
