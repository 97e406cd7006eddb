/*
 * Sends one profile field update and routes the outcome to LiveData: success sets
 * isLoadingLiveData, an unsuccessful response posts its message to usernameLiveData, and
 * exceptions post error text unless handleAuthError returns true.
 */
package app.profile

import gr.ixvoza.cu.network.model.messages.user.UserDetailsResponse
import app.profile.ProfileViewModel
import app.network.ApiException

suspend fun ProfileViewModel.updateUserProfile(value: String, position: Int){
    try {
        val userDetailsResponse = repository.updateUserDetails(value, position) as UserDetailsResponse?
        progressVisible.postValue(false)

        userDetailsResponse?.let {
            if (it.success) {
                isLoadingLiveData.postValue(true)
            }
            else{
                it.message?.let {message ->
                    usernameLiveData.postValue(message)
                }
            }
        }
    }
    catch (e: Exception) {
        e.printStackTrace()
        // A true result returns early, leaving progressVisible and loading unchanged.
        when (handleAuthError(e)) {
            true -> { return }

            else -> {
                // ApiException supplies its own message; every other exception gets the fixed
                // Greek fallback text.
                when (e) {
                    is ApiException -> {
                        usernameLiveData.postValue(e.errorMessage)
                    }
                    else -> {
                        usernameLiveData.postValue("Κάτι πήγε στραβά. Δοκίμασε ξανά σε λίγο.")
                    }
                }
                progressVisible.postValue(false)
                loading.postValue(true)
            }
        }
    }
}
