package gr.ixvoza.cu.network.model.messages.errors

import bb.b_2

/**
 * The tag "error_description" is in snake_case, unlike the property errorDescription.
 */
data class ErrorResponseCUAuth(
    @b_2("error")
    val error: String?,
    @b_2("error_description")
    val errorDescription: String?
)
