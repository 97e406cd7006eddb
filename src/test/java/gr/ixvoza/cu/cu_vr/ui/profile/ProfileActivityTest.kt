package gr.ixvoza.cu.cu_vr.ui.profile

import gr.ixvoza.cu.cu_vr.ui.LoggedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private val app = LoggedIn()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aTwoCharacterNicknameIsRefusedAndALongerOneIsSavedWithTheAvatarShown() {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val binding = profile.binding
        app.waitFor { binding.nicknameText.text.isNotEmpty() }
        binding.nextButton.performClick()
        binding.nameInput.setText("ab")
        assertFalse(binding.saveButton.isEnabled)
        binding.nameInput.setText("Astro")
        binding.saveButton.performClick()
        assertFalse(binding.nameInput.isEnabled)
        app.waitFor { profile.isFinishing }
        assertTrue(profile.isFinishing)
        val saved = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        app.waitFor { saved.binding.nicknameText.text == "Astro" }
        assertEquals("Astro", saved.binding.nicknameText.text)
        assertEquals(binding.avatarPager.currentItem, saved.binding.avatarPager.currentItem)
    }
}
