/*
 * Handles LiveData emissions for seven screens, with kind choosing the branch and how target and
 * the emitted value are cast. Branches write the value into views (the gift form's birth date, the
 * daily bonus timer text, the reward list) or hand it on (a system object to the bonus fragment).
 * Others switch the shop between its no-connection and normal states, or start the maintenance
 * screen. A null value is skipped by the date, text and list branches, and treated like false by
 * the two Boolean branches. The kind 2 branch rejects it with an exception, and the kind 3 branch
 * never reads the value.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.FormBinding;
import app.binding.BasePresenter;
import app.binding.ShopBinding;

import gr.ixvoza.cu.cu_vr.ui.login.otp.OtpActivity;
import gr.ixvoza.cu.cu_vr.ui.maintenance.MaintenanceActivity;
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopFragment;
import gr.ixvoza.cu.cu_vr.ui.shop.rewardsMore.CUAroundShopFragment;
import gr.ixvoza.cu.cu_vr.ui.splash.SplashActivity;
import gr.ixvoza.cu.network.model.objects.system.SystemDto;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ui.dailybonus.DailyBonusFragment;
import app.connection.NoConnectionLayoutBinding;
import rewards.RewardsAdapter;
import login.BonusFragment;
import app.login.otp.OtpAuthenticationFragment;

// One observer class shared by several screens; kind selects how the value is handled.
public final class DelegatingObserver implements Observer {
    /**
     * Picks the branch in onChanged; any value other than 0 to 5 goes to the splash branch.
     */
    public final int kind;
    public final Object target;

    public DelegatingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.a0_2
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                GiftFormDialog dialog = (GiftFormDialog) this.target;
                Date date = (Date) value;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // A null date leaves the birth date field as it is.
                if (date != null) {
                    // The pattern gives a two-digit day and month and a four-digit year, separated
                    // by slashes, using the default locale.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    FormBinding formBinding = dialog.binding;
                    // The dialog's binding must already exist; otherwise an uninitialized-property
                    // exception is thrown.
                    if (formBinding != null) {
                        formBinding.editTextBirthDate.setText(simpleDateFormat.format(date).toString());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 1:
                DailyBonusFragment fragment = (DailyBonusFragment) this.target;
                String text = (String) value;
                int dailyZero = DailyBonusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (text != null) {
                    fragment.getBinding().eligibilityDailyBonusTimer.setText(text);
                }
                return;
            case 2:
                BonusFragment bonus = (BonusFragment) this.target;
                SystemDto dto = (SystemDto) value;
                int bonusZero = BonusFragment.ZERO;
                Intrinsics.checkNotNullParameter(bonus, "this$0");
                // A null system value fails here with NullPointerException, before handleSystem
                // runs.
                Intrinsics.checkNotNullExpressionValue(dto, "it");
                bonus.handleSystem(dto);
                return;
            case 3:
                OtpAuthenticationFragment fragment2 = (OtpAuthenticationFragment) this.target;
                int otpZero = OtpAuthenticationFragment.initialCount;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The emitted value is not read. Nothing happens when the fragment is detached
                // (getActivity returns null) or is hosted by an activity other than OtpActivity.
                FragmentActivity activity = fragment2.getActivity();
                OtpActivity otpActivity = activity instanceof OtpActivity ? (OtpActivity) activity : null;
                if (otpActivity == null) {
                    return;
                }
                // The OTP activity is not finished here, so it stays beneath the maintenance
                // screen.
                otpActivity.startActivity(new Intent(otpActivity, MaintenanceActivity.class));
                return;
            case 4:
                MainShopFragment fragment3 = (MainShopFragment) this.target;
                Boolean isNoConnection = (Boolean) value;
                int shopZero = MainShopFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // Only Boolean.TRUE selects the no-connection state; false and null both restore
                // the shop content.
                if (Intrinsics.areEqual(isNoConnection, Boolean.TRUE)) {
                    BasePresenter shopBinding = fragment3.binding;
                    // The fragment's binding must be non-null while this observer runs, or
                    // checkNotNull throws.
                    Intrinsics.checkNotNull(shopBinding);
                    NoConnectionLayoutBinding noConnectionLayoutBinding = (NoConnectionLayoutBinding) shopBinding.noConnection;
                    ((LottieAnimationView) noConnectionLayoutBinding.animationView).playAnimation();
                    noConnectionLayoutBinding.getRoot().setVisibility(View.VISIBLE);
                    fragment3.hideGeneralError();
                    BasePresenter shopBinding2 = fragment3.binding;
                    Intrinsics.checkNotNull(shopBinding2);
                    ((ShopBinding) shopBinding2.shop).root.setVisibility(View.GONE);
                } else {
                    fragment3.hideNoConnection();
                    // reload runs before refresh on every emission that is not TRUE, null
                    // included.
                    fragment3.getViewModel().reload();
                    fragment3.getViewModel().refresh();
                    BasePresenter shopBinding = fragment3.binding;
                    Intrinsics.checkNotNull(shopBinding);
                    ((ShopBinding) shopBinding.shop).root.setVisibility(View.VISIBLE);
                }
                return;
            case 5:
                CUAroundShopFragment fragment4 = (CUAroundShopFragment) this.target;
                List rewards = (List) value;
                int aroundZero = CUAroundShopFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                // A null list or a missing adapter leaves the shown rewards unchanged.
                if (rewards != null) {
                    RewardsAdapter rewardsAdapter = fragment4.adapter;
                    if (rewardsAdapter != null) {
                        // Replaces the adapter's list reference outright, then
                        // notifyDataSetChanged makes the list rebind every visible row.
                        rewardsAdapter.rewards = rewards;
                        rewardsAdapter.notifyDataSetChanged();
                    }
                }
                return;
            default:
                SplashActivity splash = (SplashActivity) this.target;
                Boolean maintenanceModeOn = (Boolean) value;
                int splashZero = SplashActivity.ZERO;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                // Only TRUE starts the maintenance screen, and the splash activity is not finished
                // here; false or null do nothing.
                if (Intrinsics.areEqual(maintenanceModeOn, Boolean.TRUE)) {
                    splash.startActivity(new Intent(splash, MaintenanceActivity.class));
                    return;
                }
                return;
        }
    }
}
