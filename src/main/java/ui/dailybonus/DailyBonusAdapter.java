/*
 * Shows daily bonus entries in a RecyclerView with two row layouts, picked by comparing each
 * item's size value with ButtonSize.SMALL and LARGE. onCreateViewHolder inflates the matching
 * layout and wraps its binding in a holder, and onBindViewHolder passes the item at the position
 * to that holder's bind. Each bind fills the title and reward ribbon, then resets alpha,
 * visibility and click listener before styling by status, since RecyclerView reuses holders across
 * items. Unlocked rows get a click action; for large rows it reaches the shared view model's
 * claimDailyBonus.
 */
package ui.dailybonus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import animation.PriceTextKt;
import animation.ViewAnimationsKt;
import app.binding.DailyBonusItemBinding;
import app.binding.DailyBonusLargeItemBinding;
import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.network.model.objects.dailyBonus.ButtonSize;
import gr.ixvoza.cu.network.model.objects.dailyBonus.DailyBonusItemDto;
import gr.ixvoza.cu.network.model.objects.dailyBonus.RewardPoolDto;
import gr.ixvoza.cu.network.model.objects.dailyBonus.RewardStatus;
import gr.ixvoza.cu.network.model.objects.dailyBonus.RewardType;
import views.ViewFinder;
import kotlin.Unit;

import java.util.List;

/**
 * DailyBonusAdapter is a RecyclerView adapter that manages a list of daily bonus items.
 * It handles two types of items : large and small.
 */
public final class DailyBonusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as given, not copied; getItemCount, getItemViewType and onBindViewHolder all index this
     * same list, so positions must stay within its range.
     */
    public final List<DailyBonusItemDto> dailyBonusItems;

    /**
     * Shared by all holders through DailyBonusAdapter.this; large-row clicks reach its
     * claimDailyBonus via DailyBonusItemClickListener.
     */
    public final DailyBonusViewModel viewModel;

    /**
     * Initializes the adapter with the provided list of items.
     *
     * @param dailyBonusItems the list of daily bonus items
     */
    public DailyBonusAdapter(List<DailyBonusItemDto> dailyBonusItems, DailyBonusViewModel dailyViewModel) {
        this.dailyBonusItems = dailyBonusItems;
        this.viewModel = dailyViewModel;
    }

    @Override
    public int getItemCount() {
        return dailyBonusItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's size value is used as the view type unchanged; a value equal to neither
        // ButtonSize.SMALL nor LARGE still works, because onCreateViewHolder and onBindViewHolder
        // both fall back to the small row.
        DailyBonusItemDto dailyBonusItem = dailyBonusItems.get(position);
        return dailyBonusItem.getSize();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DailyBonusItemDto dailyBonusItem = dailyBonusItems.get(position);

        // Dispatches on the type the holder was created with, which RecyclerView takes from
        // getItemViewType, so each cast matches the holder class built in onCreateViewHolder.
        if (holder.getItemViewType() == ButtonSize.SMALL.getValue()) {
            ((SmallItemViewHolder) holder).bind(dailyBonusItem);
        }
        else if (holder.getItemViewType() == ButtonSize.LARGE.getValue()) {
            ((LargeItemViewHolder) holder).bind(dailyBonusItem);
        }
        else {
            ((SmallItemViewHolder) holder).bind(dailyBonusItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        int smallSize = ButtonSize.SMALL.getValue();
        RecyclerView.ViewHolder viewHolder;

        if (viewType == smallSize) {
            // attachToParent is false because RecyclerView adds the row to its parent itself; the
            // parent is passed so the row's layout params resolve against it.
            DailyBonusItemBinding dailyBonusItemBinding = DailyBonusItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new SmallItemViewHolder(dailyBonusItemBinding);
        }
        else if (viewType == ButtonSize.LARGE.getValue()) {
            // The large row is inflated directly and each child looked up by id, so a missing
            // child can be named in an error here instead of failing later at bind time.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_bonus_item_big, parent, false);

            // Id of the required child view checked last, reported when it is missing.
            int missingId = R.id.animation_glow;
            // Before each lookup missingId is set to the id about to be searched, so the first
            // null stops the chain with missingId naming that view. For example, if status_image
            // is absent, every earlier lookup succeeds, missingId becomes R.id.status_image, and
            // that name ends up in the exception.
            final View animationGlow = ViewFinder.findChildViewById(view, R.id.animation_glow);
            if (animationGlow != null) {
                missingId = R.id.daily_bonus_big_item_title;
                final AppCompatTextView dailyBonusBigItemTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.daily_bonus_big_item_title);
                if (dailyBonusBigItemTitle != null) {
                    missingId = R.id.heart_day_7_bottom;
                    final ImageView heartDay7Bottom = (ImageView) ViewFinder.findChildViewById(view, R.id.heart_day_7_bottom);
                    if (heartDay7Bottom != null) {
                        missingId = R.id.heart_day_7_top;
                        final ImageView heartDay7Top = (ImageView) ViewFinder.findChildViewById(view, R.id.heart_day_7_top);
                        if (heartDay7Top != null) {
                            missingId = R.id.itemBackground;
                            final ImageView itemBackground = (ImageView) ViewFinder.findChildViewById(view, R.id.itemBackground);
                            if (itemBackground != null) {
                                missingId = R.id.itemBackgroundAustronaut;
                                final ImageView itemBackgroundAustronaut = (ImageView) ViewFinder.findChildViewById(view, R.id.itemBackgroundAustronaut);
                                if (itemBackgroundAustronaut != null) {
                                    missingId = R.id.loot_day_7_bottom;
                                    final ImageView lootDay7Bottom = (ImageView) ViewFinder.findChildViewById(view, R.id.loot_day_7_bottom);
                                    if (lootDay7Bottom != null) {
                                        missingId = R.id.loot_day_7_right;
                                        final ImageView lootDay7Right = (ImageView) ViewFinder.findChildViewById(view, R.id.loot_day_7_right);
                                        if (lootDay7Right != null) {
                                            missingId = R.id.loot_day_7_top;
                                            final ImageView lootDay7Top = (ImageView) ViewFinder.findChildViewById(view, R.id.loot_day_7_top);
                                            if (lootDay7Top != null) {
                                                missingId = R.id.status_image;
                                                final ImageView statusImage = (ImageView) ViewFinder.findChildViewById(view, R.id.status_image);
                                                if (statusImage != null) {
                                                    missingId = R.id.xp_ribbon;
                                                    final ConstraintLayout xpRibbon = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.xp_ribbon);
                                                    if (xpRibbon != null) {
                                                        missingId = R.id.xp_ribbon_bg;
                                                        final AppCompatImageView xpRibbonBg = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.xp_ribbon_bg);
                                                        if (xpRibbonBg != null) {
                                                            missingId = R.id.xp_ribbon_text;
                                                            final AppCompatTextView xpRibbonText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.xp_ribbon_text);
                                                            if (xpRibbonText != null) {
                                                                // All thirteen children were found; the binding
                                                                // takes the root cast to ConstraintLayout plus the
                                                                // children in this constructor order, and a root of
                                                                // any other type fails here with ClassCastException.
                                                                final DailyBonusLargeItemBinding largeItemBinding = new DailyBonusLargeItemBinding((ConstraintLayout) view, animationGlow, dailyBonusBigItemTitle, heartDay7Bottom, heartDay7Top, itemBackground, itemBackgroundAustronaut, lootDay7Bottom, lootDay7Right, lootDay7Top, statusImage, xpRibbon, xpRibbonBg, xpRibbonText);
                                                                viewHolder = new LargeItemViewHolder(largeItemBinding);
                                                                // Returning here is the only way out of this branch
                                                                // that does not reach the throw below.
                                                                return viewHolder;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // getResourceName gives the full package:type/entry name of the missing id, so the
            // NullPointerException message says which view the layout lacks rather than a bare
            // number.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        else {
            // Unknown view types get the small row, matching the fallback in onBindViewHolder.
            DailyBonusItemBinding dailyBonusItemBinding = DailyBonusItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new SmallItemViewHolder(dailyBonusItemBinding);
        }

        return viewHolder;
    }

    /**
     * ViewHolder for small daily bonus items.
     *
     * @property binding The view binding for the small item layout
     */
    public final class SmallItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for the small layout; its root is the item view handed to the superclass
         * constructor.
         */
        public final DailyBonusItemBinding binding;

        public SmallItemViewHolder(DailyBonusItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        /**
         * Binds data to the view holder's UI elements.
         *
         * @param dailyBonusItem the item to bind
         */
        public final void bind(final DailyBonusItemDto dailyBonusItem) {
            // Becomes Unit only if an XP reward was found and shown; null afterwards means the
            // ribbon must be hidden, whether the pool was null or simply had no XP entry.
            final Unit xpShown;
            DailyBonusItemBinding itemBinding = binding;
            itemBinding.itemTitle.setText(dailyBonusItem.getName());
            // Only the first non-null reward whose type equals the Crystals value is used and
            // later crystal entries are ignored; a null pool or no crystal entry leaves the
            // crystal text and gift image unchanged.
            Iterable rewardPool = dailyBonusItem.getRewardPool();
            if (rewardPool != null) {
                RewardPoolDto crystalReward = null;
                for (Object element : rewardPool) {
                    RewardPoolDto reward = (RewardPoolDto) element;
                    if (reward != null && reward.getType() == RewardType.Crystals.getValue()) {
                        crystalReward = reward;
                        break;
                    }
                }

                if (crystalReward != null) {
                    itemBinding.crystalValue.setText(String.valueOf(crystalReward.getValue()));
                    // This repeats the loop's type test on the chosen reward, so whenever a
                    // crystal reward is found the gift image becomes the loot drawable.
                    if (crystalReward.getType() == RewardType.Crystals.getValue()) {
                        this.binding.giftImage.setImageDrawable(itemBinding.root.getContext().getDrawable(R.drawable.loot));
                    }
                }
            }

            Unit xpResult = null;
            // The pool is scanned a second time for the first XP reward; its value is boxed as an
            // Integer and passed as the format argument of the small-reward string.
            Iterable xpRewardPool = dailyBonusItem.getRewardPool();
            if (xpRewardPool != null) {
                RewardPoolDto xpReward = null;
                for (Object element : xpRewardPool) {
                    RewardPoolDto reward = (RewardPoolDto) element;
                    if (reward != null && reward.getType() == RewardType.XP.getValue()) {
                        xpReward = reward;
                        break;
                    }
                }

                if (xpReward != null) {
                    itemBinding = binding;
                    itemBinding.xpRibbon.setVisibility(View.VISIBLE);
                    itemBinding.xpRibbonText.setText(
                            itemBinding.root.getContext().getString(R.string.daily_bonus_xp_small_reward_text, Integer.valueOf(xpReward.getValue())));
                    xpResult = Unit.INSTANCE;
                }
            }
            xpShown = xpResult;

            if (xpShown == null) {
                binding.xpRibbon.setVisibility(View.GONE);
            }

            DailyBonusItemBinding statusBinding = binding;
            final DailyBonusAdapter adapter = DailyBonusAdapter.this;
            // Every property the branches below change is first put back to full opacity, a
            // visible status icon and no click listener, so a recycled holder keeps nothing from
            // the item it showed before.
            int itemStatus = dailyBonusItem.getStatus();
            statusBinding.root.setAlpha(1F);
            statusBinding.itemTitle.setAlpha(1F);
            statusBinding.giftImage.setAlpha(1F);
            statusBinding.crystalValue.setAlpha(1F);
            statusBinding.xpRibbon.setAlpha(1F);
            statusBinding.statusImage.setAlpha(1F);
            statusBinding.statusImage.setVisibility(View.VISIBLE);
            statusBinding.root.setOnClickListener(null);
            if (itemStatus == RewardStatus.Claimed.getValue()) {
                // Claimed rows fade to 0.4 on root, title, gift and ribbon, while the crystal
                // value keeps the 1.0 set above.
                statusBinding.root.setAlpha(0.4F);
                statusBinding.itemTitle.setAlpha(0.4F);
                statusBinding.giftImage.setAlpha(0.4F);
                statusBinding.xpRibbon.setAlpha(0.4F);
                statusBinding.statusImage.setImageDrawable(this.binding.root.getContext().getDrawable(R.drawable.claimed_daily_bonus));
            }
            else if (itemStatus == RewardStatus.Locked.getValue()) {
                // Locked rows use the plain background image and the locked icon, with the icon at
                // 0.8 and title, gift, crystal value and ribbon at 0.6.
                statusBinding.background.setImageDrawable(statusBinding.root.getContext().getDrawable(R.drawable.daily_bonus_item_background));
                statusBinding.statusImage.setImageDrawable(this.binding.root.getContext().getDrawable(R.drawable.locked_daily_bonus));
                statusBinding.statusImage.setAlpha(0.8F);
                statusBinding.itemTitle.setAlpha(0.6F);
                statusBinding.giftImage.setAlpha(0.6F);
                statusBinding.crystalValue.setAlpha(0.6F);
                statusBinding.xpRibbon.setAlpha(0.6F);
            }
            else if (itemStatus == RewardStatus.Unlocked.getValue()) {
                // Unlocked is the only status that makes a small row clickable: active background,
                // visible glow running the shine animation, and no status icon.
                statusBinding.background.setImageDrawable(statusBinding.root.getContext().getDrawable(R.drawable.daily_bonus_item_background_active));
                statusBinding.glow.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(statusBinding.root.getContext(), R.anim.shine_effect);
                statusBinding.glow.startAnimation(anim);
                ConstraintLayout root = statusBinding.root;
                // The click action receives this row's binding, the adapter and the item, and is
                // registered through PriceTextKt.setClickAction.
                PriceTextKt.setClickAction(root, new ItemClaimClickAction(statusBinding, adapter, dailyBonusItem));
                statusBinding.statusImage.setVisibility(View.GONE);
            }
            else {
                // Any other status sets the root view's own background, whereas the other branches
                // set the image on the background view.
                ViewGroup root = statusBinding.root;
                root.setBackground(root.getContext().getDrawable(R.drawable.daily_bonus_item_background));
            }
        }
    }

    /**
     * ViewHolder for large daily bonus items.
     *
     * @property binding The view binding for the large item layout
     */
    public final class LargeItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for the large layout, assembled by hand in onCreateViewHolder from the looked-up
         * children.
         */
        public final DailyBonusLargeItemBinding binding;

        public LargeItemViewHolder(DailyBonusLargeItemBinding b) {
            super(b.root);
            binding = b;
        }

        /**
         * Binds data to the view holder's UI elements.
         *
         * @param dailyBonusItem the item to bind
         */
        public final void bind(DailyBonusItemDto dailyBonusItem) {
            // Non-null only once an XP reward is found; unlike the small row, the ribbon shows a
            // fixed string and the reward's value is not used.
            Unit xpShown = null;
            DailyBonusLargeItemBinding titleBinding = binding;
            titleBinding.itemTitle.setText(dailyBonusItem.getName());
            Iterable rewardPool = dailyBonusItem.getRewardPool();
            if (rewardPool != null) {
                RewardPoolDto xpReward = null;
                for (Object element : rewardPool) {
                    RewardPoolDto it = (RewardPoolDto) element;
                    if (it != null && it.getType() == RewardType.XP.getValue()) {
                        xpReward = it;
                        break;
                    }
                }

                if (xpReward != null) {
                    DailyBonusLargeItemBinding xpRibbonBinding = binding;
                    xpRibbonBinding.xpRibbon.setVisibility(View.VISIBLE);
                    xpRibbonBinding.xpRibbonText.setText(xpRibbonBinding.root.getContext().getString(R.string.daily_bonus_xp_big_reward_text));
                    xpShown = Unit.INSTANCE;
                }
            }
            if (xpShown == null) {
                binding.xpRibbon.setVisibility(View.GONE);
            }

            // This local shadows the field, but both name the same binding, so the later
            // this.binding calls read the same views.
            DailyBonusLargeItemBinding binding = this.binding;
            final DailyBonusAdapter adapter = DailyBonusAdapter.this;
            int itemStatus = dailyBonusItem.getStatus();
            // Resets everything the status branches change, including hiding the glow, so only the
            // Unlocked branch leaves it visible and a recycled holder keeps no click listener.
            binding.root.setAlpha(1F);
            binding.itemBackground.setAlpha(1F);
            binding.itemBackgroundAustronaut.setAlpha(1F);
            binding.itemTitle.setAlpha(1F);
            binding.xpRibbon.setAlpha(1F);
            binding.statusImage.setAlpha(1F);
            binding.statusImage.setVisibility(View.VISIBLE);
            binding.glow.setVisibility(View.GONE);
            binding.root.setOnClickListener(null);
            // Claimed large rows fade to 0.7 on root, background, astronaut image, title and
            // ribbon, and show the claimed icon.
            if (itemStatus == RewardStatus.Claimed.getValue()) {
                binding.root.setAlpha(0.7F);
                binding.itemBackground.setAlpha(0.7F);
                binding.itemBackgroundAustronaut.setAlpha(0.7F);
                binding.itemTitle.setAlpha(0.7F);
                binding.xpRibbon.setAlpha(0.7F);
                binding.statusImage.setImageDrawable(this.binding.root.getContext().getDrawable(R.drawable.claimed_daily_bonus));
            }
            else if (itemStatus == RewardStatus.Locked.getValue()) {
                // Locked large rows set the big background, dim the title to 0.6 and the icon to
                // 0.8, then run the day-seven badge animations.
                binding.itemBackground.setBackground(binding.root.getContext().getDrawable(R.drawable.daily_bonus_big_item_background));
                binding.itemTitle.setAlpha(0.6F);
                binding.xpRibbon.setAlpha(0.7F);
                binding.statusImage.setAlpha(0.8F);
                binding.statusImage.setImageDrawable(this.binding.root.getContext().getDrawable(R.drawable.locked_daily_bonus));
                this.hideDayBadges(binding);
            }
            else if (itemStatus == RewardStatus.Unlocked.getValue()) {
                // Unlocked large rows hide the status icon, start the big-item shine on the glow,
                // run the badge animations and become clickable to claim the item.
                binding.itemBackground.setBackground(binding.root.getContext().getDrawable(R.drawable.daily_bonus_big_item_background));
                binding.statusImage.setVisibility(View.GONE);
                binding.glow.setVisibility(View.VISIBLE);
                binding.glow.setVisibility(View.VISIBLE);
                Animation anim = AnimationUtils.loadAnimation(binding.root.getContext(), R.anim.shine_effect_big_item);
                binding.glow.startAnimation(anim);
                hideDayBadges(binding);
                ConstraintLayout root = binding.root;
                // A click plays a sound and asks the adapter's view model to claim this item.
                PriceTextKt.setClickAction(root, new DailyBonusItemClickListener(binding, adapter, dailyBonusItem));
            }
            else {
                // Other status values only set the big background and keep the reset defaults.
                binding.itemBackground.setBackground(binding.root.getContext().getDrawable(R.drawable.daily_bonus_big_item_background));
            }
        }

        /**
         * Passes the five day-seven heart and loot views, one after another, to
         * ViewAnimationsKt.playBackForth; used by the Locked and Unlocked branches.
         */
        public final void hideDayBadges(DailyBonusLargeItemBinding largeItemBinding) {
            ImageView badge = largeItemBinding.heartDay7Bottom;
            ViewAnimationsKt.playBackForth(badge);
            badge = largeItemBinding.heartDay7Top;
            ViewAnimationsKt.playBackForth(badge);
            badge = largeItemBinding.lootDay7Bottom;
            ViewAnimationsKt.playBackForth(badge);
            badge = largeItemBinding.lootDay7Right;
            ViewAnimationsKt.playBackForth(badge);
            badge = largeItemBinding.lootDay7Top;
            ViewAnimationsKt.playBackForth(badge);
        }

    }
}
