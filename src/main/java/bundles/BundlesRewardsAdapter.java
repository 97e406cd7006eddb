package bundles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import animation.PriceTextKt;
import app.entity.RewardEntity;
import gr.ixvoza.cu.cu_vr.R;
import ui.shop.BaseRewardsAdapter;

/**
 * The bundles' cards (title, validity and price), in the overview's carousel (fullWidth: each card
 * sized like the rewards' cards) and the "see more" grid; a tap opens the bundle's detail.
 */
public final class BundlesRewardsAdapter extends BaseRewardsAdapter<BundlesRewardsAdapter.BundleViewHolder> {

    public final boolean fullWidth;

    public List<RewardEntity> rewards;

    public BundlesRewardsAdapter(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    public void updateGifts(List<RewardEntity> rewards) {
        this.rewards = rewards;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rewards == null ? 0 : rewards.size();
    }

    @Override
    public BundleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BundleViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_bundle_rewards, parent, false));
    }

    @Override
    public void onBindViewHolder(BundleViewHolder holder, int position) {
        final RewardEntity reward = rewards.get(position);
        if (fullWidth) {
            Context context = holder.itemView.getContext();
            int height = (int) ((int) getRewardsItemHeight(context) * context.getResources().getDisplayMetrics().density);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(calculateItemWidth(context), height));
        }
        holder.title.setText(reward.title);
        holder.subtitle.setText(reward.subtitle);
        PriceTextKt.setEuroPrice(holder.price, reward.price);
        holder.itemView.setOnClickListener(v -> {
            if (viewModel != null && viewModel.isClickAllowed()) {
                viewModel.bundleDetailsClick.setValue(reward);
            }
        });
    }

    public static final class BundleViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;
        final TextView price;

        BundleViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.view_holder_bundle_title);
            subtitle = view.findViewById(R.id.view_holder_bundle_subtitle);
            price = view.findViewById(R.id.view_holder_bundle_price);
        }
    }
}
