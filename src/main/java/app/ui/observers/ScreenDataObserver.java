/*
 * Reacts to LiveData emissions for several screens through one Observer class, with the integer
 * kind fixed at construction choosing the branch that runs on each onChanged. The target is the
 * screen object that branch acts on, and it is cast to the type that branch expects. An instance
 * therefore must be built with a kind and target that match; a mismatch throws ClassCastException
 * on the first emission, and a null target throws NullPointerException. The branches cover a
 * tapped campaign gift, the daily bonus timer text, leaderboard loading, an OTP verification
 * string, profile loading and, for any other kind, the shop bundle list. No state is kept between
 * calls except what the branches write back into their targets.
 */
package app.ui.observers;

import android.os.SystemClock;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.binding.BasePresenter;
import databinding.DailyBonusFragmentBinding;
import app.binding.MainScreenBinding;
import app.binding.ProfileBinding;
import app.binding.ShopBinding;
import app.dialogs.GiftDetailsDialog;
import app.login.otp.OtpAuthenticationFragment;
import app.leaderboard.LeaderboardFragment;
import bundles.BundlesRewardsAdapter;

import gr.ixvoza.cu.cu_vr.ui.campaign.CampaignActivity;
import gr.ixvoza.cu.cu_vr.ui.login.otp.OtpActivity;
import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity;
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopFragment;
import gr.ixvoza.cu.network.model.objects.campaings.BasketDto;
import gr.ixvoza.cu.network.model.objects.campaings.PhysicalGiftDto;

import java.util.List;

import animation.ViewAnimationsKt;
import ui.dailybonus.DailyBonusFragment;
import ui.dailybonus.DismissAction;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenDataObserver implements Observer {
    /**
     * Selects the onChanged branch: values 0 to 4 have their own cases, and every other value,
     * negative ones included, falls through to the shop bundles branch.
     */
    public final int kind;
    /**
     * Screen the selected branch casts to and updates; it is never reassigned after construction.
     */
    public final Object target;

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0: the emission is the gift the user tapped, and the target must be a
                // CampaignActivity.
                PhysicalGiftDto gift = (PhysicalGiftDto) obj;
                CampaignActivity activity = (CampaignActivity) this.target;
                int campaignInit = CampaignActivity.CLASS_INIT;
                // Throws NullPointerException when the observer was built with a null target,
                // before any UI work.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean clickAllowed = false;
                Integer giftId = null;
                // Ignore taps that follow each other faster than the medium animation time.
                if (SystemClock.elapsedRealtime() - activity.lastClickTime
                        >= activity.getResources().getInteger(android.R.integer.config_mediumAnimTime)) {
                    // The timestamp is only moved forward when a tap is accepted; with the last
                    // accepted tap at 1000 ms and a configured duration D, a tap at 1000 + D - 1
                    // is dropped and 1000 stays the reference.
                    activity.lastClickTime = SystemClock.elapsedRealtime();
                    clickAllowed = true;
                }
                if (clickAllowed) {
                    // giftId stays null when there is no view model, no basket LiveData or no
                    // basket value yet.
                    CampaignsViewModel campaignsViewModel = activity.viewModel;
                    if (campaignsViewModel != null) {
                        LiveData basket = campaignsViewModel.basket;
                        if (basket != null) {
                            BasketDto basketDto = (BasketDto) basket.getValue();
                            if (basketDto != null) {
                                giftId = basketDto.getGiftId();
                            }
                        }
                    }
                    // Out-of-stock gifts only open when they are the one already in the basket.
                    if (gift.getCurrentStock() <= 0) {
                        int id = gift.getId();
                        // With no basket gift id, every gift at zero or negative stock is ignored;
                        // in-stock gifts open regardless of the basket.
                        if (giftId == null || id != giftId.intValue()) {
                            return;
                        }
                    }
                    // The dialog receives the view model as well as the gift, so it works against
                    // the same basket that was read above.
                    new GiftDetailsDialog(gift, activity, activity.viewModel).show();
                    return;
                }
                return;
            case 1:
                // Kind 1: the emission is the text for the timer subtitle, and the target must be
                // a DailyBonusFragment.
                String animateTimerText = (String) obj;
                DailyBonusFragment dailyBonus = (DailyBonusFragment) this.target;
                int dailyBonusInit = DailyBonusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dailyBonus, "this$0");
                // A null text leaves the screen as it is, so clearing the LiveData does not hide
                // the footer again.
                if (animateTimerText != null) {
                    dailyBonus.getBinding().dailyRewardsList.setVisibility(View.GONE);
                    DailyBonusFragmentBinding binding = dailyBonus.getBinding();
                    binding.noDailyBonusContainerSubtitle.setText(animateTimerText);
                    ConstraintLayout footer = binding.noDailyBonusContainer;
                    Intrinsics.checkNotNullExpressionValue(footer, "noDailyBonusContainer");
                    // The numbers and the action object are handed to the shared scale-up helper
                    // unchanged; the footer shows the new text before it animates.
                    ViewAnimationsKt.scaleUpWithInterpolator(footer, 0.09, 12.0, DismissAction.INSTANCE);
                    return;
                }
                return;
            case 2:
                Boolean show = (Boolean) obj;
                LeaderboardFragment leaderboard = (LeaderboardFragment) target;
                int leaderboardInit = LeaderboardFragment.INITIAL_ZERO;
                Intrinsics.checkNotNullParameter(leaderboard, "this$0");
                // A null Boolean emission throws NullPointerException here instead of being
                // treated as false.
                Intrinsics.checkNotNullExpressionValue(show, "show");
                boolean showLoading = show.booleanValue();
                MainScreenBinding leaderboardBinding = leaderboard.binding;
                // Emissions that arrive while the fragment has no binding are dropped.
                if (leaderboardBinding != null) {
                    if (showLoading) {
                        // While loading, pull-to-refresh is disabled and the shimmer placeholder
                        // in the bottom bar is shown.
                        leaderboardBinding.refreshLayout.setEnabled(false);
                        ((ShimmerFrameLayout) leaderboardBinding.bottomBar.root).setVisibility(View.VISIBLE);
                        leaderboard.setViewsVisibility(8);
                        leaderboard.stopAnimations();
                        return;
                    }
                    // When loading ends, refresh is re-enabled and any running refresh spinner is
                    // stopped before the shimmer is hidden.
                    leaderboardBinding.refreshLayout.setEnabled(true);
                    leaderboardBinding.refreshLayout.setRefreshing(false);
                    ((ShimmerFrameLayout) leaderboardBinding.bottomBar.root).setVisibility(View.GONE);
                    leaderboard.setViewsVisibility(0);
                    return;
                }
                return;
            case 3:
                String str = (String) obj;
                OtpAuthenticationFragment otpFragment = (OtpAuthenticationFragment) target;
                int otpInit = OtpAuthenticationFragment.initialCount;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                if (str != null) {
                    FragmentActivity hostActivity = otpFragment.getActivity();
                    // The string is forwarded only when the host activity is an OtpActivity; it is
                    // passed as the first argument with no system data, the counterpart of the
                    // SystemDto path in ScreenStateObserver.
                    OtpActivity otpActivity = hostActivity instanceof OtpActivity ? (OtpActivity) hostActivity : null;
                    if (otpActivity != null) {
                        otpActivity.onVerificationResult(str, null);
                    }
                    return;
                }
                return;
            case 4:
                Boolean it = (Boolean) obj;
                ProfileActivity profile = (ProfileActivity) this.target;
                int profileInit = ProfileActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(profile, "this$0");
                // Kind 4 also rejects a null Boolean with NullPointerException.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // True shows and starts the loading animation and then notifies the activity;
                // false hides it, cancels the animation and notifies with the finished callback.
                if (it.booleanValue()) {
                    ProfileBinding profileBinding = profile.getBinding();
                    profileBinding.loadingView.setVisibility(View.VISIBLE);
                    profileBinding.loadingView.playAnimation();
                    profile.onLoadingStarted();
                    return;
                }
                ProfileBinding profileBinding = profile.getBinding();
                profileBinding.loadingView.setVisibility(View.GONE);
                profileBinding.loadingView.cancelAnimation();
                profile.onLoadingFinished();
                return;
            default:
                // Default branch: the emission is the shop bundle list, and the target must be a
                // MainShopFragment.
                List shopBundles = (List) obj;
                MainShopFragment shop = (MainShopFragment) target;
                int shopInit = MainShopFragment.ZERO;
                Intrinsics.checkNotNullParameter(shop, "this$0");
                Object updated = null;
                if (shopBundles != null) {
                    // The scroll indicator only shows for three or more bundles: a list of 2 hides
                    // it, a list of 3 shows it.
                    if (shopBundles.size() <= 2) {
                        BasePresenter basePresenter = shop.binding;
                        Intrinsics.checkNotNull(basePresenter);
                        ((ShopBinding) basePresenter.content).scrollIndicator.setVisibility(View.GONE);
                    } else {
                        BasePresenter basePresenter = shop.binding;
                        // checkNotNull throws when the fragment binding is gone, so emissions
                        // after the view is destroyed fail here.
                        Intrinsics.checkNotNull(basePresenter);
                        ((ShopBinding) basePresenter.content).scrollIndicator.setVisibility(View.VISIBLE);
                    }
                    BundlesRewardsAdapter bundlesAdapter = shop.getBundlesAdapter();
                    if (bundlesAdapter != null) {
                        // The adapter gets the emitted list itself and redraws every row, since no
                        // per-item change is reported.
                        bundlesAdapter.rewards = shopBundles;
                        bundlesAdapter.notifyDataSetChanged();
                        updated = kotlin.Unit.INSTANCE;
                    }
                }
                // updated stays null when the list is null or the adapter is missing, and in both
                // cases the indicator ends hidden.
                if (updated == null) {
                    BasePresenter basePresenter = shop.binding;
                    Intrinsics.checkNotNull(basePresenter);
                    ((ShopBinding) basePresenter.content).scrollIndicator.setVisibility(View.GONE);
                }
                return;
        }
    }

    /**
     * The kind and target are stored as given; nothing is checked until onChanged runs.
     */
    public ScreenDataObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
