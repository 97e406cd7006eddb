/*
 * Adapter base for the shop's reward grids that sizes items from the display metrics for two items
 * per row.
 */
package ui.shop;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import gr.ixvoza.cu.cu_vr.R;

public abstract class BaseRewardsAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    public ShopViewModel viewModel;

    /**
     * Half the screen width minus 18dp of layout padding, scaled by density, and 20 raw pixels of
     * spacing and holder padding. For example, 1080px at density 3 gives 540 - 54 - 10 - 10 = 466.
     * The context must be an Activity or the cast throws.
     */
    public final int calculateItemWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;

        float density = context.getResources().getDisplayMetrics().density;

        int layoutHorizontalPadding = (int) (18 * density);
        int viewHolderPadding = 5 + 5;
        int gridSpacing = 10;

        return widthPixels / 2 - layoutHorizontalPadding - gridSpacing - viewHolderPadding;
    }

    public final float getRewardsItemHeight(Context context) {
        // getDimension returns pixels, so dividing by density gives the value in dp: a 150dp
        // dimension at density 3 reads 450 and returns 150.
        float heightDp = context.getResources().getDimension(R.dimen.view_holder_rewards_height);
        float density = context.getResources().getDisplayMetrics().density;

        return heightDp / density;
    }
}
