/*
 * Request body pairing a required nickname with a numeric avatar ID.
 */
package gr.ixvoza.cu.network.model.messages.user

data class UserProfileRequest(val nickname: String, val avatarID: Int)
