/*
 * Fetches user details and posts the profile only when both the response and its profile are
 * non-null.
 */
package app.profile

import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto
import app.profile.ProfileViewModel

suspend fun ProfileViewModel.getUserProfile(){
    val response = repository.fetchUserDetails() as UserDetailsDto?
    response?.let{
        it.userProfile?.let {profile ->
            userProfileLiveData.postValue(profile)
        }
    }
}
