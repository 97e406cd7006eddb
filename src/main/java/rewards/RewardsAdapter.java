/*
 * Lists physical gift rewards in a RecyclerView. updateGifts swaps in the list and redraws.
 * onCreateViewHolder inflates a row and wraps its views in a ViewHolderCuAroundRewardsBinding
 * inside a RewardOpenViewHolder. onBindViewHolder may resize the row, then fills images, value and
 * price from the reward at that position and sets a click listener carrying that reward.
 */
package rewards;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import animation.PriceTextKt;

import kotlin.jvm.internal.Intrinsics;

import app.entity.RewardPhysicalGiftEntity;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import java.util.List;
import java.util.Locale;

import app.ui.observers.GiftClickListener;

import ui.shop.BaseRewardsAdapter;

import app.binding.BalanceItemBinding;
import ui.ViewHolderCuAroundRewardsBinding;

import views.ViewFinder;

public final class RewardsAdapter extends BaseRewardsAdapter {

    /**
     * When true, every bound row gets an explicit width and height in onBindViewHolder instead of
     * the layout's own size.
     */
    public final boolean fullWidth;

    /**
     * Null until updateGifts is first called; every reader treats null as an empty list.
     */
    public List<RewardPhysicalGiftEntity> rewards;

    public RewardsAdapter(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    /** Shows the given gifts (the "see more" pages' observers). */
    public void updateGifts(List<RewardPhysicalGiftEntity> rewards) {
        // Keeps the caller's list reference without copying; notifyDataSetChanged then makes every
        // visible row rebind.
        this.rewards = rewards;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so no row is bound before updateGifts.
        if (rewards == null) {
            return 0;
        }
        Integer size = rewards == null ? null : rewards.size();
        Intrinsics.checkNotNull(size);
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final RewardOpenViewHolder holder = (RewardOpenViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // reward is null when the list is unset or holds a null entry. In that case the content
        // steps are skipped and only the click listener below is set.
        final RewardPhysicalGiftEntity reward = rewards == null ? null : rewards.get(position);

        if (fullWidth) {
            final Context context = holder.itemView.getContext();
            final View itemView = holder.itemView;

            Intrinsics.checkNotNullExpressionValue(context, "context");
            // Width comes from calculateItemWidth in the base adapter. The height value is scaled
            // by screen density to pixels; for example, 100 at density 2.625 gives 262.5,
            // truncated to 262.
            int itemWidthFromResources = calculateItemWidth(context);
            int itemHeightFromResources = (int) ((int) getRewardsItemHeight(context) * context
                    .getResources().getDisplayMetrics().density);

            itemView.setLayoutParams(
                    new RecyclerView.LayoutParams(itemWidthFromResources, itemHeightFromResources));
        }

        if (reward != null) {
            final ViewHolderCuAroundRewardsBinding binding = holder.binding;
            // Images are set when present and cleared when a field is null, so a recycled holder
            // does not keep its previous image.
            if (reward.image != null) {
                binding.rewardCodeImage.setImageURI(Uri.parse(reward.image));
            } else {
                binding.rewardCodeImage.setImageURI((Uri) null);
            }
            if (reward.offerImage != null) {
                binding.offerImage.setImageURI(Uri.parse(reward.offerImage));
            } else {
                binding.offerImage.setImageURI((Uri) null);
            }

            // Formats reward.value with %s under the device's default Locale.
            binding.rewardsCrystalViewCuContainer.rewardValueText.setText(String.format(Locale.getDefault(), "%s", reward.value));

            // The price text is written only for paid rewards; for unpaid ones it keeps its old
            // text but is hidden just below.
            if(reward.paid){
                TextView rewardsCrystalViewCuContainerBalanceValueTextView = binding.rewardsCrystalViewCuContainer.balanceValueText;
                Intrinsics.checkNotNullExpressionValue(rewardsCrystalViewCuContainerBalanceValueTextView,
                        "rewardsCrystalViewCuCont\u2026olderBalanceValueTextView");

                PriceTextKt.setEuroPrice(rewardsCrystalViewCuContainerBalanceValueTextView, reward.price);
            }

            // 0 and 8 are View.VISIBLE and View.GONE, so the balance and plus texts take no space
            // for unpaid rewards.
            final int visibility = reward.paid ? 0 : 8;
            binding.rewardsCrystalViewCuContainer.balanceValueText.setVisibility(visibility);
            binding.rewardsCrystalViewCuContainer.rewardPlusText.setVisibility(visibility);

        }

        // Runs on every bind, even with a null reward, so a recycled row never keeps a listener
        // tied to an earlier reward.
        final CUBackgroundOpenView backgroundOpenView = holder.binding.rewardOpenView;
        backgroundOpenView.setOnClickListener(new GiftClickListener(this, reward, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_cu_around_rewards, parent, false);

        // Tracks the view that is looked up, so a missing one can be reported
        int missingId = R.id.rewards_crystal_view_cu_container;
        // Four lookups run in order, and missingId advances before each one, so the thrown
        // NullPointerException names the first absent view. The container is bound as a
        // BalanceItemBinding before the next lookup.
        View containerView = ViewFinder.findChildViewById(view, R.id.rewards_crystal_view_cu_container);
        if (containerView != null) {
            BalanceItemBinding container = BalanceItemBinding.bind(containerView);
            missingId = R.id.view_holder_offer_image;
            SimpleDraweeView offerImage = (SimpleDraweeView) ViewFinder.findChildViewById(view,
                    R.id.view_holder_offer_image);
            if (offerImage != null) {
                missingId = R.id.view_holder_reward_code_image;
                SimpleDraweeView rewardCodeImage = (SimpleDraweeView) ViewFinder.findChildViewById(view,
                        R.id.view_holder_reward_code_image);
                if (rewardCodeImage != null) {
                    missingId = R.id.view_holder_reward_open_view;
                    CUBackgroundOpenView rewardOpenView = (CUBackgroundOpenView) ViewFinder.findChildViewById(view,
                            R.id.view_holder_reward_open_view);
                    if (rewardOpenView != null) {
                        ViewHolderCuAroundRewardsBinding binding = new ViewHolderCuAroundRewardsBinding(
                                (ConstraintLayout) view, container, offerImage, rewardCodeImage, rewardOpenView);
                        return new RewardOpenViewHolder(binding);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
