package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.ixvoza.cu.cu_vr.R;

/**
 * The shop drawer's history (layout shop_history): the refresh layout, the empty text and, for
 * each of the user's bundles, physical gifts and CU Around codes, a title and a list.
 */
public final class ShopHistoryBinding extends ShopListBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyText;
    public final TextView bundlesTitle;
    public final RecyclerView bundlesList;
    public final TextView physicalGiftsTitle;
    public final RecyclerView physicalGiftsList;
    public final TextView cuAroundCodesTitle;
    public final RecyclerView cuAroundCodesList;

    public ShopHistoryBinding(View root) {
        super(root.findViewById(R.id.shop_history_refresh_layout));
        refreshLayout = swipeRefresh;
        emptyText = root.findViewById(R.id.shop_history_empty_text);
        bundlesTitle = root.findViewById(R.id.shop_history_bundles_title);
        bundlesList = root.findViewById(R.id.shop_history_bundles_list);
        physicalGiftsTitle = root.findViewById(R.id.shop_history_physical_gifts_title);
        physicalGiftsList = root.findViewById(R.id.shop_history_physical_gifts_list);
        cuAroundCodesTitle = root.findViewById(R.id.shop_history_cu_around_codes_title);
        cuAroundCodesList = root.findViewById(R.id.shop_history_cu_around_codes_list);
    }
}
