package ui.shop

import android.view.View
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ShopBinding
import app.entity.RewardPhysicalGiftEntity
import app.ui.empty.EmptyCodesAdapter
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopFragment

/**
 * The shop overview's observers by kind: 1 the CU Around codes, 3 loading, 4 no codes, 9 the
 * gifts failed (NavigationObserver 4, whose flag is the reverse of giftsEmpty), on the views they
 * name otherwise (scrollIndicator and placeholder: the "see more" links; bundlesList and list:
 * the pagers; emptyState: the section's error; shimmerLayout, topShimmer, bottomShimmer: the
 * shimmers). Kinds 1, 3 and 4 are in no shared class and follow ScreenObserver 4, ChangeObserver
 * 8 and ui.dailybonus.ObserverDispatcher 3. The bundles run in ScreenDataObserver 5, no bundles
 * in ScreenStateObserver (its shop branch), no connection in DelegatingObserver 4, nothing to
 * show in DelegatingStateObserver 5, the physical gifts in ScreenObserver 4, the bundles loaded in
 * ChangeObserver 8, no physical gifts in ui.dailybonus.ObserverDispatcher 3, refreshing in
 * CampaignStateObserver 6 and the gifts loaded in app.ui.main2.ObserverDispatcher 10.
 */
class ShopFragmentObserver(val fragment: MainShopFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val shop = fragment.binding!!.shop as ShopBinding
        when (kind) {
            1 -> {
                fragment.attachCodesAdapter()
                fragment.codesAdapter?.apply {
                    @Suppress("UNCHECKED_CAST")
                    rewards = value as List<RewardPhysicalGiftEntity>
                    notifyDataSetChanged()
                }
            }
            // The end of a load stops the pull-to-refresh spinner.
            3 -> if (value == false) (fragment.binding!!.swipeRefresh as SwipeRefreshLayout).isRefreshing = false
            // True (no codes) hides the link and shows placeholder cards until codes arrive.
            4 -> if (value as Boolean) {
                shop.toInnerPageCodes.visibility = View.GONE
                shop.codesPager.adapter = EmptyCodesAdapter()
            } else {
                shop.toInnerPageCodes.visibility = View.VISIBLE
            }
            // A failed gifts load (giftsEmpty true) shows the codes' and gifts' error layouts in
            // place of them. NavigationObserver 4 had the flag the other way round, which hid both
            // carousels after every successful load.
            9 -> if (value == true) {
                fragment.setSectionsVisibility(View.GONE)
                fragment.setErrorLayoutsVisibility(View.VISIBLE)
            } else {
                fragment.setErrorLayoutsVisibility(View.GONE)
                fragment.setSectionsVisibility(View.VISIBLE)
            }
        }
    }
}
