/*
 * Error body of five nullable strings: code, message, reason, referenceError and status.
 */
package gr.ixvoza.cu.network.model.messages.errors

data class ErrorResponseDxl(
    val code: String?,
    val message: String?,
    val reason: String?,
    val referenceError: String?,
    val status: String?,
)
