/*
 * Carries a game's end result: the crystals earned, a message and a completion flag; user and gift
 * may be null.
 */
package gr.ixvoza.cu.network.model.objects.game

import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto

data class GameCompleteDto(

    val user: UserDetailsDto?,

    val crystalsEarned: Int,

    val cuAroundGift: CuAroundGiftDto?,

    val successMessage: String,

    val completed: Boolean

)
