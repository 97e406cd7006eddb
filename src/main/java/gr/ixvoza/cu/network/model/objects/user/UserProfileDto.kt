/*
 * A user's profile: nickname and avatar, either of which may be null.
 */
package gr.ixvoza.cu.network.model.objects.user

data class UserProfileDto(
    val nickname: String?,
    val avatar: AvatarDto?
)
