/*
 * An immutable value type that pairs an integer id with a name and a url string.
 */
package gr.ixvoza.cu.network.model.objects.user

data class AvatarDto(
    val id: Int,
    val name: String,
    val url: String

)
