/*
 * Checks that SettingsPresenter reports the stored music, sound and push settings when a view
 * attaches. It also checks that toggling each setting changes the flag it drives, and that a new
 * presenter over the same preferences reads the toggled values back. The view records each call as
 * text, so both order and values can be compared.
 */
package settings

import android.view.View
import androidx.lifecycle.q0_2
import app.storage.AppPreferences
import com.urbanairship.UAirship
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sound.SoundPlayer

@RunWith(RobolectricTestRunner::class)
class SettingsPresenterTest {
    private val shown = mutableListOf<String>()
    private val view = object : SettingsView {
        override fun showMusicEnabled(enabled: Boolean) { shown += "music $enabled" }
        override fun onSoundMutedChanged(muted: Boolean) { shown += "muted $muted" }
        override fun showPushEnabled(enabled: Boolean) { shown += "push $enabled" }
    }

    @Test
    fun toggledSettingsAreAppliedAndSurviveARestart() {
        val app = RuntimeEnvironment.getApplication()
        val presenter = SettingsPresenter(AppPreferences(app))
        presenter.attachView(view)
        // The first attach reports music on, sound not muted and push on.
        assertEquals(listOf("music true", "muted false", "push true"), shown)

        presenter.toggleMusic(app)
        presenter.toggleSound()
        // The push switch goes through the settings screen's DialogClickListener 3.
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().findViewById<View>(R.id.settings_push_switch)!!.performClick()
        // Each toggle is checked on the value it changes: q0_2.t for music, SoundPlayer.soundMuted
        // for sound, and the push manager for push.
        assertFalse(q0_2.t)
        assertTrue(SoundPlayer.soundMuted)
        assertFalse(UAirship.shared().pushManager.userNotificationsEnabled)

        shown.clear()
        // A fresh presenter over new AppPreferences shows all three flipped values, so the changes
        // were stored rather than held in the first presenter.
        SettingsPresenter(AppPreferences(app)).attachView(view)
        assertEquals(listOf("music false", "muted true", "push false"), shown)
    }
}
