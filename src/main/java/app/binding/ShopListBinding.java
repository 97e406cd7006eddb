package app.binding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The shop drawer's pull-to-refresh layout, as the shop's list observers see it.
 */
public class ShopListBinding {
    public final SwipeRefreshLayout swipeRefresh;

    public ShopListBinding(SwipeRefreshLayout swipeRefresh) {
        this.swipeRefresh = swipeRefresh;
    }
}
