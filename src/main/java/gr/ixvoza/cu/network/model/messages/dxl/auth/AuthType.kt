/*
 * Names three ways to authenticate: NETWORK, CREDENTIALS and OTP.
 */
package gr.ixvoza.cu.network.model.messages.dxl.auth

enum class AuthType {
    NETWORK,
    CREDENTIALS,
    OTP,
}
