/*
 * Runs on each global layout pass of the gift list until the view has a positive width. Then it
 * unregisters itself and installs a ReservedTimer adapter with the sorted gifts, the reserved
 * flags and the activity's view model. The width it passes on is the list width minus a 14 dp
 * margin on each side, converted with the screen density.
 */
package app.ui.observers;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewTreeObserver;

import app.binding.CampaignBinding;
import kotlin.jvm.internal.Intrinsics;
import gr.ixvoza.cu.cu_vr.ui.campaign.CampaignActivity;

import java.util.List;

// Sets the gifts adapter once the list has a width, so item sizes can be derived from it
public final class GiftsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CampaignActivity activity;

    public final CampaignBinding binding;

    public final ViewTreeObserver observer;

    public final SparseBooleanArray selectedGifts;

    public final View view;

    public final List gifts;

    @Override
    public void onGlobalLayout() {
        if (view.getWidth() > 0) {
            // Removal comes before the adapter is set, so a later layout pass cannot build a
            // second adapter.
            observer.removeOnGlobalLayoutListener(this);
            float width = binding.rvPhysicalGifts.getWidth();
            Context ctx = activity;
            Intrinsics.checkNotNullParameter(ctx, "context");
            // Example: a 1080 px list at density 3.0 gives 14 × 3 = 42 px per side, so the adapter
            // receives 1080 − 84 = 996. The dp-to-px value is cut to an int before it is doubled.
            binding.rvPhysicalGifts.setAdapter(new ReservedTimer(gifts, selectedGifts, activity.viewModel, width - ((int) (14 * ctx.getResources().getDisplayMetrics().density)) * 2));
        }
    }

    public GiftsLayoutListener(View view, ViewTreeObserver viewTreeObserver, CampaignBinding campaignBinding, CampaignActivity campaignActivity, List list, SparseBooleanArray sparseBooleanArray) {
        this.view = view;
        this.observer = viewTreeObserver;
        this.binding = campaignBinding;
        this.activity = campaignActivity;
        this.gifts = list;
        this.selectedGifts = sparseBooleanArray;
    }
}
