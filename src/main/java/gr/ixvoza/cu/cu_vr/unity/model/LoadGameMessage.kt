/*
 * Groups a game id, its game data, user details, options and resources into one message; every
 * property is non-null and reassignable.
 */
package gr.ixvoza.cu.cu_vr.unity.model

import gr.ixvoza.cu.network.model.objects.game.GameDto
import gr.ixvoza.cu.network.model.objects.resources.ResourceDto
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto

data class LoadGameMessage (
    var gameId: String,
    var gameDto: GameDto,
    var userDetailsData: UserDetailsDto,
    var gameOptions: GameOptions,
    var resources: List<ResourceDto>
)
