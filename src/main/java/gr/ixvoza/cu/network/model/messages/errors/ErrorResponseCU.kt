/*
 * Error body with a success flag, a message and a data payload of any type.
 */
package gr.ixvoza.cu.network.model.messages.errors

data class ErrorResponseCU (
    val success: Boolean?,
    val message: String?,
    val data: Any?,
)
