/*
 * Checks the bring-a-friend screen with a logged-in user. The user's details are loaded through
 * the application graph before the activity starts, and the test waits for the fragment's view
 * model to build the invite link. The copy and share buttons must both produce text ending in that
 * link. The info button must lock the back button until its dialog is dismissed.
 */
package app.ui.main2

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.StandInRepository
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.application.CUARApplication
import gr.ixvoza.cu.cu_vr.ui.bring_a_friend.BringAFriendActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The bring-a-friend screen builds the logged-in user's invite link, copies and shares it, and explains it. */
@RunWith(RobolectricTestRunner::class)
class BringAFriendTest {
    @Test
    fun theScreenCopiesAndSharesTheUsersInviteLink() {
        val stand = StandInRepository()
        try {
            // The user details are loaded before the activity is built, so the fragment builds the
            // link for this user, whose id 1 shows up as invitedby=1.
            runBlocking(Dispatchers.IO) { (stand.app as CUARApplication).appGraph.remoteApi().loadUserDetails() }
            val activity = Robolectric.buildActivity(BringAFriendActivity::class.java).setup().get()
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as BringAFriendFragment
            stand.awaitMain { fragment.viewModel.dynamicLink != null }
            assertEquals(Uri.parse("https://www.app.example/playbigbang/?invitedby=1"), fragment.viewModel.dynamicLink!!.target)
            val link = fragment.viewModel.dynamicLink!!.link.toString()
            val binding = fragment.binding!!

            binding.bafLinkCopyButton.performClick()
            val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
            // Both the clipboard text and the shared text end with two spaces and then the link.
            assertTrue(clip.getItemAt(0).text.endsWith("  $link"))

            binding.bafLinkShareButton.performClick()
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("  $link"))

            binding.bafInfoButton.performClick()
            // While the info dialog is showing the back button is disabled, and it is enabled
            // again once the dialog is dismissed and the main looper has run.
            assertFalse(binding.bafBackButton.isEnabled)
            ShadowDialog.getLatestDialog().dismiss()
            stand.awaitMain { binding.bafBackButton.isEnabled }
            assertTrue(binding.bafInfoButton.isEnabled)
        } finally {
            // The backend is stopped in finally, so a failed assertion still shuts it down.
            stand.stop()
        }
    }
}
