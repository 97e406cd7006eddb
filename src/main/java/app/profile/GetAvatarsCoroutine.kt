/*
 * Loads avatars and posts them only when the response reports success; on an exception, unless
 * handleAuthError returns true, isSavedLiveData receives true.
 */
package app.profile

import gr.ixvoza.cu.network.model.messages.user.AvatarResponse
import app.profile.ProfileViewModel

suspend fun ProfileViewModel.getAvatars(){
    try {
        val avatarsResponse = repository.getAvatars() as AvatarResponse
        if(avatarsResponse.success){
            avatarsLiveData.postValue(avatarsResponse.data)
        }
    }
    catch (e: Exception){
        when (handleAuthError(e)) {
            true -> { return }

            else -> { isSavedLiveData.postValue(true) }
        }
    }
}
