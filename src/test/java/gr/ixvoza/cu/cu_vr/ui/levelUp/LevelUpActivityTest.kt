package gr.ixvoza.cu.cu_vr.ui.levelUp

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import app.home.LevelUpFragment
import app.storage.AppPreferences
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.LoggedIn
import gr.ixvoza.cu.cu_vr.ui.game.GameActivity
import gr.ixvoza.cu.cu_vr.ui.leaderboard.LeaderboardActivity
import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LevelUpActivityTest {
    private val app = LoggedIn()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theUserLevelShowsAndTheButtonsOpenProfileLeaderboardAndGame() {
        AppPreferences(RuntimeEnvironment.getApplication()).setLeaderboard(true)
        val activity = Robolectric.buildActivity(LevelUpActivity::class.java).setup().get()
        val binding = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as LevelUpFragment).binding
        app.waitFor { binding.txtUserCoe.text.isNotEmpty() }
        assertEquals(listOf("Player One", "3", "Level 2", "150/300 XP", "150 XP to Level 3"),
            listOf(binding.txtUserCoe, binding.txtPasswordInvalid, binding.coeCaption, binding.textTitleLvl, binding.txtBottom).map { it.text.toString() })
        assertEquals(50, binding.progressLvl.progress)
        assertEquals(View.VISIBLE, binding.back.visibility)
        binding.imgViewLogo.performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        binding.back.performClick()
        assertEquals(LeaderboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        binding.changePassword.performClick()
        assertEquals(GameActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun afterTheFirstRunPlayAsksForTheCameraAndADenialStillOpensTheGame() {
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        preferences.setFirstRun(false)
        val activity = Robolectric.buildActivity(LevelUpActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as LevelUpFragment
        fragment.binding.changePassword.performClick()
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        fragment.onRequestPermissionsResult(100, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(GameActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(true, preferences.isFirstRun)
    }
}
