/*
 * Binds a fixed list of campaign gifts into cards and runs one countdown for a reserved gift. Each
 * card is sized to the width given at construction. Binding fills image, name, value and stock,
 * then decides from the reserved array and the view model's basket whether the countdown shows.
 * The adapter owns a single GiftCountdownTimer, replaced whenever a reserved gift is bound, and
 * passes itself to it. Clicks set the view model's physicalGift value; without a view model there
 * is neither a countdown nor a click action.
 */
package app.ui.observers;

import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.network.model.objects.campaings.BasketDto;
import gr.ixvoza.cu.network.model.objects.campaings.PhysicalGiftDto;

import java.util.List;

/**
 * The campaign's gift list: one card per gift, as wide as the list less its margins, with image,
 * name, value and stock. The reserved gift shows its reservation countdown (GiftCountdownTimer,
 * which reloads the campaign when it runs out). A tap hands the gift to the view model.
 */
public final class ReservedTimer extends RecyclerView.Adapter<ReservedTimer.GiftViewHolder> {
    public final List<PhysicalGiftDto> gifts;
    public final SparseBooleanArray reserved;
    public final CampaignsViewModel viewModel;
    public final float width;
    public GiftCountdownTimer timer;

    public ReservedTimer(List<PhysicalGiftDto> gifts, SparseBooleanArray reserved, CampaignsViewModel viewModel, float width) {
        this.gifts = gifts;
        this.reserved = reserved;
        this.viewModel = viewModel;
        this.width = width;
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_campaign_gift, parent, false);
        // The width is set on the inflated params, overriding the layout's own width; the float is
        // truncated, e.g. 312.8 gives 312.
        view.getLayoutParams().width = (int) width;
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        PhysicalGiftDto gift = gifts.get(position);
        // A null image leaves whatever the recycled holder showed before.
        if (gift.getImage() != null) {
            holder.image.setImageURI(Uri.parse(gift.getImage()));
        }
        holder.name.setText(gift.getName());
        holder.value.setText(String.valueOf(gift.getValue()));
        // The stock string gets the current stock, then the inventory, as its two format
        // arguments.
        holder.stock.setText(holder.itemView.getContext().getString(R.string.campaign_gift_stock, gift.getCurrentStock(), gift.getInventory()));
        BasketDto basket = viewModel == null ? null : viewModel.basket.getValue();
        // Both conditions are needed: the gift is marked reserved under its id, and a basket holds
        // the reservation end. A non-null basket also implies a view model for millisUntil.
        if (reserved.get(gift.getId()) && basket != null) {
            holder.countdown.setVisibility(View.VISIBLE);
            // Only one countdown runs: binding another reserved gift, or rebinding the same one on
            // scroll, cancels the old timer and starts a fresh one from the remaining time.
            if (timer != null) {
                timer.cancel();
            }
            timer = new GiftCountdownTimer(viewModel.millisUntil(basket.getReservedUntil()), holder.countdown, this);
            timer.start();
        } else {
            holder.countdown.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (viewModel != null) {
                // setValue requires the main thread, which is where click listeners run.
                viewModel.physicalGift.setValue(gift);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    /**
     * Looks up its five views once, so binding needs no findViewById calls.
     */
    public static final class GiftViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView value;
        final TextView stock;
        final TextView countdown;

        GiftViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.campaign_gift_image);
            name = view.findViewById(R.id.campaign_gift_name);
            value = view.findViewById(R.id.campaign_gift_value);
            stock = view.findViewById(R.id.campaign_gift_stock);
            countdown = view.findViewById(R.id.campaign_gift_countdown);
        }
    }
}
