package app.repository

import app.entity.UserEntity
import app.user.UserMapper
import gr.ixvoza.cu.network.model.messages.user.UserDetailsResponse
import io.reactivex.functions.Function

/** Turns the user-details answer into the user row to store (UserDetailsModule.RESPONSE_MAPPER's job). */
object UserDetailsResponseMapper : Function<UserDetailsResponse, UserEntity> {
    override fun apply(response: UserDetailsResponse): UserEntity = UserMapper.toEntity(response.data!!)
}
