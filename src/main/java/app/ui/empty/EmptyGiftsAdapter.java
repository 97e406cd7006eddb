/*
 * Gives an empty gifts list three placeholder cells. It works like the empty-codes adapter but
 * inflates the physical-gift layout and looks up that layout's title. Creation checks that the
 * three required child views exist and builds the shared binding type. Each holder styles its
 * opening view once, and binding sizes the cell from the base adapter's helpers.
 */
package app.ui.empty;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.media.OpenViewStroke;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.OpenViewSetup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.EmptyCodesBinding;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import styling.GradientStyle;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import ui.shop.BaseRewardsAdapter;

public final class EmptyGiftsAdapter extends BaseRewardsAdapter {

    @Override
    public int getItemCount() {
        // The count is constant, so three placeholders show no matter what the list would
        // otherwise hold.
        return 3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_empty_physical_gift_item, parent, false);
        // i is updated before each lookup, so a missing view is reported by its own ID; if only
        // the opening view is absent, the message names view_holder_reward_open_view.
        int i = R.id.new_soon_image_view;
        ImageView newSoonImageView = (ImageView) ViewFinder.findChildViewById(view, R.id.new_soon_image_view);
        if (newSoonImageView != null) {
            i = R.id.view_holder_empty_physical_gifts_title;
            ImageView title = (ImageView) ViewFinder.findChildViewById(view, R.id.view_holder_empty_physical_gifts_title);
            if (title != null) {
                i = R.id.view_holder_reward_open_view;
                CUBackgroundOpenView openingImage = (CUBackgroundOpenView) ViewFinder.findChildViewById(view, R.id.view_holder_reward_open_view);
                if (openingImage != null) {
                    EmptyCodesBinding binding = new EmptyCodesBinding((ConstraintLayout) view, newSoonImageView, title, openingImage, 3);
                    return new EmptyGiftsViewHolder(binding);
                }
            }
        }
        // This runs only after a failed lookup and turns the missing ID into a readable resource
        // name for the exception.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only EmptyGiftsViewHolder instances come from onCreateViewHolder, so the cast holds;
        // position goes unused because every cell is identical.
        EmptyGiftsViewHolder viewHolder = (EmptyGiftsViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Context context = viewHolder.itemView.getContext();

        ViewGroup itemLayoutRewards = viewHolder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int width = calculateItemWidth(context);
        float height = getRewardsItemHeight(context);
        // The height is cut to an int before the density multiplies it: 80.9 at a density of 3.0
        // becomes 80 * 3.0 = 240.
        int height2 = (int) ((int) height * context.getResources().getDisplayMetrics().density);
        // New layout params are set on each bind, so a reused cell always gets the current size.
        itemLayoutRewards.setLayoutParams(new RecyclerView.LayoutParams(width, height2));
    }

    public final class EmptyGiftsViewHolder extends RecyclerView.ViewHolder {
        public final EmptyCodesBinding binding;

        public EmptyGiftsViewHolder(EmptyCodesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            CUBackgroundOpenView openingImage = (CUBackgroundOpenView) binding.rvInactiveCodes;
            openingImage.setDirection(CUBackgroundOpenView.Direction.RIGHT);
            // Styling happens in the constructor, not on bind, so it runs once for each holder
            // that is created. The inner call applies a top opening with factor 0.12, and its int
            // result is passed on with the stroke dimension to give the stroke width.
            openingImage.setStrokeWidth((int) OpenViewStroke.applyHeight(openingImage, (int) OpenViewSetup.applyOpening(openingImage, CUBackgroundOpenView.Location2.TOP, 0.12f, R.dimen.recycle_view_cu_open_height), R.dimen.dialog_stroke_width));
            openingImage.setFillColor(-65536);
            openingImage.setStrokeColor(-16776961);
            openingImage.setStrokeGradientDegrees(90);
            GradientStyle.applyGradientStyle(openingImage, new int[]{Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9")}, 45, -16777216);
        }
    }


}
