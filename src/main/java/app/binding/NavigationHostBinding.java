package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import gr.ixvoza.cu.cu_vr.R;

/**
 * The shop drawer's header: points, the campaign subtitle and the loading overlay (root with its
 * loader).
 */
public final class NavigationHostBinding {
    public final View root;
    public final ContentLoadingProgressBar loader;
    public final TextView subtitle;
    public final TextView pointsText;

    public NavigationHostBinding(View drawer) {
        root = drawer.findViewById(R.id.shop_drawer_loading);
        loader = drawer.findViewById(R.id.shop_drawer_loader);
        subtitle = drawer.findViewById(R.id.shop_drawer_campaign);
        pointsText = drawer.findViewById(R.id.shop_drawer_points);
    }
}
