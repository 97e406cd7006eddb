package gr.ixvoza.cu.cu_vr.ui.profile

import android.os.Looper
import app.session.BaseUrls
import app.storage.AppPreferences
import backend.BackendStandIn
import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile screen against the backend stand-in, logged in with a password. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private val standIn = BackendStandIn()

    @Before
    fun setUp() {
        System.setProperty(BaseUrls.PROPERTY, standIn.start())
        Robolectric.buildActivity(CredentialsActivity::class.java).setup().get().apply {
            getBinding().usernameInput.setText("player1")
            getBinding().passwordInput.setText("pass1234")
            getBinding().loginButton.performClick()
        }
        waitFor { AppPreferences(RuntimeEnvironment.getApplication()).accessToken != null }
    }

    @After
    fun tearDown() {
        standIn.stop()
        System.clearProperty(BaseUrls.PROPERTY)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aTwoCharacterNicknameIsRefusedAndALongerOneIsSavedWithTheAvatarShown() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val binding = profile.binding
        waitFor { binding.nicknameText.text.isNotEmpty() }
        binding.nextButton.performClick()
        binding.nameInput.setText("ab")
        assertFalse(binding.saveButton.isEnabled)
        binding.nameInput.setText("Astro")
        binding.saveButton.performClick()
        waitFor { profile.isFinishing }
        assertTrue(profile.isFinishing)
        val saved = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        waitFor { saved.binding.nicknameText.text == "Astro" }
        assertEquals("Astro", saved.binding.nicknameText.text)
        assertEquals(binding.avatarPager.currentItem, saved.binding.avatarPager.currentItem)
    }
}
