/*
 * Drives CampaignActivity against StandInRepository. setUp first creates the repository, then
 * loads campaigns through the app's own repository, then builds the screen and waits for both gift
 * rows. claim is the shared path: it taps a gift row, confirms in GiftDetailsDialog, and returns
 * the dialog that follows. The tests use it to check the refusal of the dear gift, the form's
 * local and server validation and the success flow for the cheap gift, and the release of the
 * basket when the form is abandoned.
 */
package gr.ixvoza.cu.cu_vr.ui.campaign

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.StandInRepository
import app.dialogs.GiftDetailsDialog
import app.dialogs.GiftFailureDialog
import app.dialogs.GiftFormDialog
import app.dialogs.GiftSuccessDialog
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.application.CUARApplication
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopActivity
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The campaign screen against the backend stand-in (1200 points; gifts of 200 and 5000). */
@RunWith(RobolectricTestRunner::class)
class CampaignTest {
    private lateinit var standIn: StandInRepository
    private lateinit var campaign: CampaignActivity

    @Before
    fun setUp() {
        // The repository must exist before the app's repository loads campaigns; tearDown stops
        // it.
        standIn = StandInRepository()
        // The app's own repository keeps the campaigns that a login stores.
        runBlocking { (RuntimeEnvironment.getApplication() as CUARApplication).appGraph.remoteApi().loadCampaigns() }
        campaign = Robolectric.buildActivity(CampaignActivity::class.java).setup().get()
        // Both rows must be bound before claim can find view holders at positions 0 and 1.
        standIn.awaitMain { campaign.binding.rvPhysicalGifts.adapter?.itemCount == 2 }
    }

    @After
    fun tearDown() = standIn.stop()

    /**
     * Idles one second of main-looper time so the list lays out its rows, clicks the row at
     * position, confirms in the details dialog, and waits for a dialog of type T; reified lets the
     * is T check run at runtime, and the final cast throws if the wait timed out with another
     * dialog showing.
     */
    private inline fun <reified T : Dialog> claim(position: Int): T {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        campaign.binding.rvPhysicalGifts.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val details = ShadowDialog.getLatestDialog() as GiftDetailsDialog
        details.binding.giftDetailBtn.performClick()
        standIn.awaitMain { ShadowDialog.getLatestDialog() is T }
        return ShadowDialog.getLatestDialog() as T
    }

    @Test
    fun theShopDrawerOpensTheCampaign() {
        val shop = Robolectric.buildActivity(MainShopActivity::class.java).setup().get()
        shop.findViewById<View>(R.id.shop_drawer_campaign)!!.performClick()
        assertEquals(CampaignActivity::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)
    }

    @Test
    fun aGiftWorthMoreThanThePointsIsRefused() {
        // Position 1 is the 5000-point gift, above the 1200 points, so the claim fails and nothing
        // is put in the basket.
        val failure = claim<GiftFailureDialog>(1)
        assertEquals(campaign.getString(R.string.claim_physical_gift_failure_title), failure.binding.labelText.text.toString())
        assertNull(campaign.viewModel.basket.value)
    }

    @Test
    fun theFormIsSentOnlyWhenValidAndTheGiftLandsInTheHistory() {
        val form = claim<GiftFormDialog>(0)
        // A successful claim reserves the gift in the basket before the form is filled in.
        assertEquals(11, campaign.viewModel.basket.value!!.giftId)
        val b = form.binding
        // With every field empty, the name field is the one that shows the error.
        b.proceedBtn.performClick()
        assertEquals(campaign.getString(R.string.form_validation), b.textInputLayoutName.error)
        b.editTextName.setText("Maria")
        b.editTextFathersName.setText("Nikos")
        // The email is incomplete while every other field is valid, so the next submit must stop
        // at the email check.
        b.editTextEmail.setText("maria@")
        b.editTextAddress.setText("Main street 1")
        b.editTextPostalCode.setText("10557")
        // Sets the date through the view model instead of a picker; Date(0) is the epoch.
        campaign.viewModel.date.value = Date(0)
        b.proceedBtn.performClick()
        assertEquals(campaign.getString(R.string.email_validation), b.textInputLayoutEmail.error)
        // A local validation failure keeps the form open.
        assertTrue(form.isShowing)
        // The server's check of a field shows on that field.
        campaign.viewModel.validationErrors.value = hashMapOf("PostalCode" to listOf("zipcode_validation"))
        assertEquals(campaign.getString(R.string.zipcode_validation), b.textInputLayoutPostalCode.error)

        // With a complete email the form passes local checks and is sent; the success title is
        // built from the gift's title.
        b.editTextEmail.setText("maria@example.com")
        b.proceedBtn.performClick()
        standIn.awaitMain { ShadowDialog.getLatestDialog() is GiftSuccessDialog }
        val success = ShadowDialog.getLatestDialog() as GiftSuccessDialog
        assertEquals("You got Headphones", success.layoutBinding.giftSuccessTitle.text.toString())
        success.layoutBinding.giftSuccessReturnBtn.performClick()
        assertFalse(success.isShowing)
        // Reads the history from the repository's side to confirm that exactly one physical gift
        // was recorded.
        val history = runBlocking { standIn.repository.getUserPhysicalGiftData() }
        assertEquals("Headphones", history!!.physicalGifts!!.single().title)
    }

    @Test
    fun givingUpTheReservedGiftClearsTheBasket() {
        val form = claim<GiftFormDialog>(0)
        // Going back from the form opens an AlertDialog; its positive button gives up the reserved
        // gift.
        form.onBackPressed()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // The dismissal and the basket release may finish asynchronously, so the test waits for
        // both.
        standIn.awaitMain { !form.isShowing && campaign.viewModel.basket.value == null }
        assertNull(campaign.viewModel.basket.value)
    }
}
