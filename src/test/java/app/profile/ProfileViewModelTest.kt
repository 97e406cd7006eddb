/*
 * Checks that a profile saved through the profile view model is what the repository later returns.
 * The avatars are loaded first, because the update needs the id of one of them. The update and the
 * read-back then run in one IO coroutine, and the main looper is polled until each LiveData is
 * filled.
 */
package app.profile

import app.StandInRepository
import app.storage.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.viewModelScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val standIn = StandInRepository()
    private val viewModel = ProfileViewModel(standIn.repository, standIn.monitor, AppPreferences(standIn.app))

    @After
    fun tearDown() = standIn.stop()

    @Test
    fun theSavedNicknameAndAvatarAreTheStoredUsersThatOtherScreensRead() {
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getAvatars() }
        standIn.awaitMain { viewModel.avatarsLiveData.value != null }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The update and getUserProfile run sequentially in the same coroutine, so the profile
            // that is read already has the new nickname and the second avatar.
            viewModel.updateUserProfile("Astro", viewModel.avatarsLiveData.value!![1].id)
            viewModel.getUserProfile()
        }
        standIn.awaitMain { viewModel.userProfileLiveData.value != null }
        assertEquals(true, viewModel.isLoadingLiveData.value)
        assertEquals("Astro", viewModel.userProfileLiveData.value!!.nickname)
        // This reads straight from the repository, not the view model, to show that the second
        // avatar was stored on the user's details.
        assertEquals("http://localhost/avatar2.png", runBlocking { standIn.repository.fetchUserDetails() }!!.userProfile!!.avatar!!.url)
    }
}
