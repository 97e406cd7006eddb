package shop

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopFragment
import gr.ixvoza.cu.cu_vr.ui.shop.rewardsMore.BundleShopFragment
import gr.ixvoza.cu.cu_vr.ui.shop.rewardsMore.CUAroundShopFragment
import gr.ixvoza.cu.cu_vr.ui.shop.rewardsMore.DeviceShopFragment

/**
 * Opens one category in full in the shop's container; its back button pops it off the back
 * stack and the overview returns.
 */
private fun MainShopFragment.openInnerPage(page: Fragment) {
    parentFragmentManager.beginTransaction()
        .replace(R.id.shop_fragment_container, page)
        .addToBackStack("GENERIC_BACK_STACK")
        .commit()
}

/** The bundles' "see more" link. */
class BundlesClickListener(val fragment: MainShopFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.openInnerPage(BundleShopFragment())
}

/** The CU Around codes' "see more" link. */
class CodesClickListener(val fragment: MainShopFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.openInnerPage(CUAroundShopFragment())
}

/** The physical gifts' "see more" link. */
class PhysicalGiftsClickListener(val fragment: MainShopFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.openInnerPage(DeviceShopFragment())
}

/**
 * Pull-to-refresh is allowed only while no carousel is being swiped, so a sideways swipe does not
 * start a refresh.
 */
class PagerScrollListener(val fragment: MainShopFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        (fragment.binding?.swipeRefresh as SwipeRefreshLayout?)?.isEnabled =
            newState == RecyclerView.SCROLL_STATE_IDLE
    }
}
