/*
 * Holds token response fields, all optional, with expires_in defaulting to zero.
 */
package gr.ixvoza.cu.network.model.messages

data class AuthenticationResponse (

    var access_token: String? = null,
    var refresh_token: String? = null,
    var token_type: String? = null,
    var expires_in: Long = 0,
    var error: String? = null,
    var error_description: String? = null
)
