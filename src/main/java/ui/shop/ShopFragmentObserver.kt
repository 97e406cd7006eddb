package ui.shop

import android.view.View
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ShopBinding
import app.entity.RewardEntity
import app.entity.RewardPhysicalGiftEntity
import app.ui.empty.EmptyCodesAdapter
import app.ui.empty.EmptyGiftsAdapter
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopFragment

/**
 * The shop overview's observers by kind: 0 the bundles (ScreenDataObserver 5), 1 the CU Around
 * codes, 2 the physical gifts (ScreenObserver 4), 3 loading, 4 no codes, 9 the gifts failed
 * (NavigationObserver 4), 12 the bundles loaded (ChangeObserver 8). Those shared
 * classes build only with every screen they serve; until then their shop branches run here, on the
 * views they name otherwise (scrollIndicator and placeholder: the "see more" links; bundlesList and
 * list: the pagers; emptyState: the section's error; shimmerLayout, topShimmer, bottomShimmer: the
 * shimmers). Kinds 1, 3 and 4 are in no shared class and follow 2, 12 and 5. No bundles runs in
 * ScreenStateObserver (its shop branch).
 */
class ShopFragmentObserver(val fragment: MainShopFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val shop = fragment.binding!!.shop as ShopBinding
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val bundles = value as List<RewardEntity>?
                // The "see more" link shows only for more than two bundles; a null list or a
                // missing adapter hides it.
                val adapter = fragment.bundlesAdapter
                if (bundles != null && adapter != null) {
                    shop.toInnerPageBundles.visibility = if (bundles.size <= 2) View.GONE else View.VISIBLE
                    adapter.rewards = bundles
                    adapter.notifyDataSetChanged()
                } else {
                    shop.toInnerPageBundles.visibility = View.GONE
                }
            }
            1 -> {
                fragment.attachCodesAdapter()
                fragment.codesAdapter?.apply {
                    @Suppress("UNCHECKED_CAST")
                    rewards = value as List<RewardPhysicalGiftEntity>
                    notifyDataSetChanged()
                }
            }
            2 -> {
                // Two or fewer gifts hide the title; three or more show it.
                @Suppress("UNCHECKED_CAST")
                val gifts = value as List<RewardPhysicalGiftEntity>
                shop.physicalGiftsTitle.visibility = if (gifts.size <= 2) View.GONE else View.VISIBLE
                fragment.attachPhysicalGiftsAdapter()
                fragment.physicalGiftsAdapter?.apply {
                    rewards = gifts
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
            else -> if (value == false) shop.bundlesShimmer.root.visibility = View.GONE
        }
    }
}
