/*
 * Holds only an optional user; null means no user details.
 */
package gr.ixvoza.cu.network.model.objects.game

import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto

data class GameStartDto(

    val user: UserDetailsDto?

)
