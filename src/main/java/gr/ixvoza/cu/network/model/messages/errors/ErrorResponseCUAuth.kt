/*
 * Two-field error body; @SerializedName maps the snake_case key "error_description" onto
 * errorDescription.
 */
package gr.ixvoza.cu.network.model.messages.errors

import com.google.gson.annotations.SerializedName

data class ErrorResponseCUAuth(
    @SerializedName("error")
    val error: String?,
    @SerializedName("error_description")
    val errorDescription: String?
)
