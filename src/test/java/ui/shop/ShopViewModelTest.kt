/*
 * Checks ShopViewModel against the logged-in setup from ShopStandInTest. It covers loading the
 * overview, buying a bundle, refusing a bundle beyond the balance, redeeming a code, and refusing
 * a gift beyond the crystals. Each check waits on the view model's LiveData with await, passing a
 * predicate where an older value could already be present.
 */
package ui.shop

import androidx.lifecycle.viewModelScope
import app.errors.BundleErrorMessages
import gr.ixvoza.cu.cu_vr.R
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.gift.GiftType

@RunWith(RobolectricTestRunner::class)
class ShopViewModelTest : ShopStandInTest() {

    @Test
    fun overviewLoadsBalanceBundlesGiftsAndUser() {
        viewModel.loadUserBalance()
        viewModel.loadBundles()
        viewModel.loadGifts()
        viewModel.syncUserData()
        // The balance is expected as formatted text with a decimal comma.
        assertEquals("12,50", viewModel.balance.await())
        assertEquals(listOf("bundle-1", "bundle-2"), viewModel.bundles.await()!!.map { it.id })
        assertEquals(listOf("bundle-1"), viewModel.userBundles.await()!!.map { it.id })
        assertEquals(2, viewModel.primaryGifts.await()!!.size)
        assertEquals("Coffee code", viewModel.secondaryGifts.await()!!.single().title)
        assertEquals(500, viewModel.userDetails.await()!!.crystals)
    }

    @Test
    fun boughtBundleLowersTheBalanceAndJoinsTheHistory() {
        viewModel.loadBundles()
        val talk = viewModel.bundles.await()!!.first { it.id == "bundle-2" }
        // ClaimBundleCoroutine is invoked inside viewModelScope, so its work runs on the view
        // model's dispatchers.
        viewModel.viewModelScope.launch { ClaimBundleCoroutine(viewModel, talk).invoke(this) }
        assertEquals(talk, viewModel.bundleSelection.await())
        // The predicate waits past the old 12,50 for the lowered 11,50, a drop of 1,00 after
        // buying the Talk bundle.
        assertEquals("11,50", viewModel.balance.await { it == "11,50" })
        viewModel.loadBundles()
        // After reloading, the user's bundle list grows from one to two; the predicate skips the
        // earlier one-item value.
        assertEquals(2, viewModel.userBundles.await { it?.size == 2 }!!.size)
    }

    @Test
    fun bundleBeyondTheBalanceIsRefusedWithTheMappedMessage() {
        viewModel.loadBundles()
        val gigabyte = viewModel.bundles.await()!!.first { it.id == "bundle-1" }
        // Five claims are launched; the test expects bundleClaimError with code 2001, which
        // BundleErrorMessages maps to the balance subtitle.
        repeat(5) { viewModel.viewModelScope.launch { ClaimBundleCoroutine(viewModel, gigabyte).invoke(this) } }
        val error = viewModel.bundleClaimError.await()!!
        assertEquals("2001", error.code)
        assertEquals(R.string.bundles_error_balance_subtitle, BundleErrorMessages.resolve(error.code, error.message).second)
    }

    @Test
    fun redeemedCodeJoinsTheCodeHistoryAndCostsCrystals() {
        // Redeeming gift 31 is expected to take the crystals from 500 to 450, and its code must
        // appear in the code history.
        viewModel.claimPhysicalGift(31, GiftType.CU_AROUND)
        val code = viewModel.cuAroundGiftClaimed.await()!!.giftCode
        viewModel.loadGiftsHistory()
        assertEquals(code, viewModel.cuAroundCodes.await()!!.single().giftCode)
        viewModel.syncUserData()
        assertEquals(450, viewModel.userDetails.await()!!.crystals)
    }

    @Test
    fun giftBeyondTheCrystalsIsRefused() {
        viewModel.claimPhysicalGift(22, GiftType.PHYSICAL_GIFT)
        // The refusal is reported as a message containing "Not enough crystals".
        assertTrue(viewModel.physicalGiftClaimError.await()!!.contains("Not enough crystals"))
    }
}
