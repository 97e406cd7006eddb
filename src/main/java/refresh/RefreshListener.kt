package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopFragment

/**
 * The shop overview's pull to refresh: the carousels load again.
 */
class RefreshListener(val fragment: MainShopFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.getViewModel().reload()
    }
}
