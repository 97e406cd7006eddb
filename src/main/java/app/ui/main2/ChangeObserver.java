/*
 * Carries nine different reactions to observed values in one Observer; the type number chosen at
 * construction selects the reaction. Each branch casts target to its host screen and the value to
 * that branch's expected type, so a type paired with the wrong target or value fails with a
 * ClassCastException. Hosts range from bring-a-friend, campaign, codes, daily bonus, leaderboard,
 * bonus, number entry, profile and shop to splash. Any number other than 0 to 8 falls through to
 * the splash branch.
 */
package app.ui.main2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.binding.BasePresenter;
import app.binding.CodesBinding;
import app.binding.ShopBinding;
import app.binding.SplashBinding;

import animation.ViewAnimationsKt;

import kotlin.Unit;

import gr.ixvoza.cu.cu_vr.ui.campaign.CampaignActivity;
import gr.ixvoza.cu.cu_vr.ui.codes.CodesActivity;
import gr.ixvoza.cu.cu_vr.ui.login.otp.OtpActivity;
import gr.ixvoza.cu.cu_vr.ui.maintenance.MaintenanceActivity;
import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity;
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopFragment;
import gr.ixvoza.cu.cu_vr.ui.splash.SplashActivity;
import gr.ixvoza.cu.network.model.objects.campaings.AsquireGiftDto;

import app.leaderboard.LeaderboardFragment;
import app.login.otp.FillNumberFragment;
import app.dialogs.GiftSuccessDialog;
import login.BonusFragment;
import ui.dailybonus.DailyBonusFragment;
import ui.dailybonus.NoOpActionL;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver implements Observer {
    public final int type;
    public final Object target;

    public ChangeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        // Cases 3, 4 and 7 act only on an exact TRUE, and case 8 only on an exact FALSE, because
        // areEqual treats null as unequal; cases 5 and 9 skip null, while case 2 throws on it.
        switch (type) {
            case 0:
                BringAFriendFragment this$0_baf = (BringAFriendFragment) target;
                Unit it_baf = (Unit) it;
                int i = BringAFriendFragment.DEFAULT_VISIBILITY_FLAG;
                Intrinsics.checkNotNullParameter(this$0_baf, "this$0");
                // Case 0 ignores the value and treats any emission as a lost connection.
                this$0_baf.showNoConnection();
                return;
            case 1:
                CampaignActivity this$0_c = (CampaignActivity) target;
                AsquireGiftDto dto_c = (AsquireGiftDto) it;
                int i_c = CampaignActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0_c, "this$0");
                // Case 1 shows a success dialog built from the acquired gift's message and
                // purchased gift, with the activity as context.
                new GiftSuccessDialog(dto_c.getMessage(), dto_c.getGiftPurchased(), this$0_c).show();
                return;
            case 2:
                CodesActivity this$0_cc = (CodesActivity) target;
                Boolean it_cc = (Boolean) it;
                int i_cc = CodesActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0_cc, "this$0");
                Intrinsics.checkNotNullExpressionValue(it_cc, "it");
                boolean visible_cc = it_cc.booleanValue();
                CodesBinding binding_cc = this$0_cc.binding;
                // The binding must be set before this observer fires; otherwise an
                // uninitialized-property exception is raised.
                if (binding_cc == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView img_cc = binding_cc.loadingAnimation;
                // While loading, the animation is shown and played. When loading ends it is hidden
                // and cancelled.
                if (visible_cc) {
                    img_cc.setVisibility(View.VISIBLE);
                    binding_cc.loadingAnimation.playAnimation();
                } else {
                    img_cc.setVisibility(View.GONE);
                    binding_cc.loadingAnimation.cancelAnimation();
                }
                // Input and actions are turned off for exactly as long as loading is true, so the
                // user cannot act mid-request.
                this$0_cc.setInputEnabled(!it_cc);
                this$0_cc.setActionsEnabled(!it_cc);
                return;
            case 3:
                DailyBonusFragment this$0_db = (DailyBonusFragment) target;
                Boolean it_db = (Boolean) it;
                int i_db = DailyBonusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0_db, "this$0");
                // Only TRUE triggers the subtitle scale-up, and the no-op action runs when it
                // completes.
                if (Intrinsics.areEqual(it_db, Boolean.TRUE)) {
                    AppCompatTextView subtitle = this$0_db.getBinding().dailyRewardsSubtitle;
                    Intrinsics.checkNotNullExpressionValue(subtitle, "binding.dailyRewardsSubtitle");
                    ViewAnimationsKt.scaleUpWithInterpolator(subtitle, 0.09, 12.0, NoOpActionL.INSTANCE);
                }
                return;
            case 4:
                LeaderboardFragment this$0_lb = (LeaderboardFragment) target;
                Boolean it_lb = (Boolean) it;
                int i_lb = LeaderboardFragment.INITIAL_ZERO;
                Intrinsics.checkNotNullParameter(this$0_lb, "this$0");
                if (Intrinsics.areEqual(it_lb, Boolean.TRUE)) {
                    this$0_lb.onEventReceived();
                }
                return;
            case 5:
                BonusFragment this$0_bf = (BonusFragment) target;
                Boolean it_bf = (Boolean) it;
                int i_bf = BonusFragment.ZERO;
                Intrinsics.checkNotNullParameter(this$0_bf, "this$0");
                // A null value is dropped; otherwise the fragment gets the new state unchanged.
                if (it_bf != null) {
                    this$0_bf.onStateChanged(it_bf);
                }
                return;
            case 6:
                FillNumberFragment this$0_fnf = (FillNumberFragment) target;
                int i_fnf = FillNumberFragment.initialCount;
                Intrinsics.checkNotNullParameter(this$0_fnf, "this$0");
                FragmentActivity host = this$0_fnf.getActivity();
                // The value is ignored. Maintenance opens only when the fragment sits in an
                // OtpActivity, so in any other host, or when detached, nothing happens.
                OtpActivity otpActivity = host instanceof OtpActivity ? (OtpActivity) host : null;
                if (otpActivity != null) {
                    otpActivity.startActivity(new Intent(otpActivity, MaintenanceActivity.class));
                }
                return;
            case 7:
                ProfileActivity this$0_pa = (ProfileActivity) target;
                Boolean it_pa = (Boolean) it;
                int i_pa = ProfileActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0_pa, "this$0");
                // TRUE closes the profile screen through the normal back path.
                if (Intrinsics.areEqual(it_pa, Boolean.TRUE)) {
                    this$0_pa.onBackPressed();
                }
                return;
            case 8:
                MainShopFragment this$0_msf = (MainShopFragment) target;
                Boolean it_msf = (Boolean) it;
                int i_msf = MainShopFragment.ZERO;
                Intrinsics.checkNotNullParameter(this$0_msf, "this$0");
                if (Intrinsics.areEqual(it_msf, Boolean.FALSE)) {
                    BasePresenter binding_msf = this$0_msf.binding;
                    // Throws if the shop binding is null at this point; FALSE then hides the
                    // bundles shimmer, which marks loading as done.
                    Intrinsics.checkNotNull(binding_msf);
                    ((ShimmerFrameLayout) ((ShopBinding) binding_msf.content).bundlesShimmer.root).setVisibility(View.GONE);
                }
                return;
            default:
                SplashActivity this$0_sa = (SplashActivity) target;
                String it_sa = (String) it;
                int i_sa = SplashActivity.ZERO;
                Intrinsics.checkNotNullParameter(this$0_sa, "this$0");
                // A null status leaves the current text. A non-null one needs the binding, which
                // throws if it is unset.
                if (it_sa != null) {
                    SplashBinding binding_sa = this$0_sa.binding;
                    if (binding_sa == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding_sa.statusText.setText(it_sa);
                }
                return;
        }
    }
}
