/*
 * Checks when AppRater shows its rating prompt. showDialog only posts the prompt, so each check
 * idles the main looper 11 seconds ahead to let any delayed show happen. The prompt stays off
 * until ratingData.isEnabled is set and saved. Pressing the negative button, or rating, sets a
 * pause flag on visitData, and after that another showDialog no longer shows the prompt.
 */
package apprater

import android.app.Activity
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppRaterTest {

    @Test
    fun enabledPromptShowsAfterTheActiveTimeAndLaterPausesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rater = AppRater.initialize(activity)
        // The stored default keeps the prompt off.
        rater.showDialog(activity)
        // The 11 seconds of idled time are enough for a delayed show to run, so a prompt that is
        // still hidden afterwards was really not shown.
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(rater.dialog.isShowing)

        rater.ratingData.isEnabled = true
        // The flag is saved as well as set, since the comment above says the stored default is
        // what keeps the prompt off.
        rater.saveRatingData(rater.ratingData)
        rater.showDialog(activity)
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS)
        val dialog = rater.dialog as android.app.AlertDialog
        assertTrue(dialog.isShowing)

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(rater.visitData.isPausedAfterRateLater)
        // Once isPausedAfterRateLater is set, the same showDialog call and wait leave the prompt
        // hidden.
        rater.showDialog(activity)
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(rater.dialog.isShowing)
        // dismissDialog also clears the dialog reference, not only the window.
        rater.dismissDialog()
        assertNull(rater.dialog)
    }

    @Test
    fun rateOpensTheStorePageAndPausesThePrompt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Built with the constructor instead of initialize, with null as its second argument.
        val rater = AppRater(activity, null)
        rater.ratingData.isEnabled = true
        rater.saveRatingData(rater.ratingData)
        rater.showDialog(activity)
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS)
        val rate = (rater.dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Rate", rate.text.toString())
        rate.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("market://details?id=gr.ixvoza.cu.cu_vr", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(rater.visitData.isPausedAfterRate)
        rater.showDialog(activity)
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(rater.dialog.isShowing)
    }
}
