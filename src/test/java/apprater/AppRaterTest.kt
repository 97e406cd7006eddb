package apprater

import android.app.Activity
import android.content.DialogInterface
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppRaterTest {

    @Test
    fun enabledPromptShowsAfterTheActiveTimeAndLaterPausesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rater = AppRater.initialize(activity)
        // The stored default keeps the prompt off.
        rater.showDialog(activity)
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(rater.dialog.isShowing)

        rater.ratingData.isEnabled = true
        rater.saveRatingData(rater.ratingData)
        rater.showDialog(activity)
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS)
        val dialog = rater.dialog as android.app.AlertDialog
        assertTrue(dialog.isShowing)

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(rater.visitData.isPausedAfterRateLater)
        rater.showDialog(activity)
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(rater.dialog.isShowing)
        rater.dismissDialog()
        assertNull(rater.dialog)
    }
}
