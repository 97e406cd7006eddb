/*
 * Handles LiveData emissions for seven screens, chosen by kind, updating loading state, navigation
 * and error views. It toggles the gift form's proceed button between busy and ready, hands daily
 * bonus rewards to a pre-draw listener, and moves from credentials to the dashboard. It also opens
 * maintenance from the bonus screen, clears OTP error styling, shows the shop's general error, and
 * sends the splash screen to login with a message. The bonus and OTP branches ignore the emitted
 * value and act on every emission. The credentials and splash branches reject a null value with
 * NullPointerException.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.LoadingOverlayBinding;
import app.binding.FormBinding;
import app.binding.GeneralErrorBinding;
import app.binding.BasePresenter;
import app.binding.ShopBinding;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity;
import gr.ixvoza.cu.cu_vr.ui.login.login_screen.LoginActivity;
import gr.ixvoza.cu.cu_vr.ui.main.DashboardActivity;
import gr.ixvoza.cu.cu_vr.ui.maintenance.MaintenanceActivity;
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopFragment;
import gr.ixvoza.cu.cu_vr.ui.splash.SplashActivity;
import gr.ixvoza.cu.data.model.daily_bonus.DailyBonusRewardsModel;

import ui.dailybonus.DailyBonusFragment;
import ui.dailybonus.RewardsBinder;
import animation.FadeOutPreDrawListener;
import login.BonusFragment;
import app.login.otp.OtpAuthenticationFragment;

// One observer class shared by several screens; kind selects how the value is handled.
public final class DelegatingStateObserver implements Observer {
    /**
     * Picks the branch in onChanged; anything other than 0 to 5 is handled as the splash branch.
     */
    public final int kind;
    public final Object target;

    public DelegatingStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.a0_2
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                GiftFormDialog form = (GiftFormDialog) this.target;
                Boolean hasDate = (Boolean) value;
                Intrinsics.checkNotNullParameter(form, "this$0");
                // TRUE puts the proceed button into its busy state; false or null restores it.
                if (Intrinsics.areEqual(hasDate, Boolean.TRUE)) {
                    FormBinding formBinding = form.binding;
                    if (formBinding != null) {
                        // Clearing the text leaves the progress bar as the only visible indicator,
                        // and disabling the button stops further clicks until a value other than
                        // TRUE arrives.
                        formBinding.proceedBtn.setText("");
                        formBinding.giftProgressBarForm.setVisibility(View.VISIBLE);
                        formBinding.proceedBtn.setEnabled(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FormBinding formBinding2 = form.binding;
                    if (formBinding2 != null) {
                        formBinding2.proceedBtn.setText(form.getContext().getString(R.string.form_button));
                        // INVISIBLE rather than GONE keeps the bar's space in the layout.
                        formBinding2.giftProgressBarForm.setVisibility(View.INVISIBLE);
                        formBinding2.proceedBtn.setEnabled(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            case 1:
                DailyBonusFragment daily = (DailyBonusFragment) this.target;
                DailyBonusRewardsModel rewards = (DailyBonusRewardsModel) value;
                int dailyZero = DailyBonusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(daily, "this$0");
                // A null rewards model skips binding entirely.
                if (rewards != null) {
                    RecyclerView dailyRewardsList = daily.getBinding().dailyRewardsList;
                    Intrinsics.checkNotNullExpressionValue(dailyRewardsList, "binding.dailyRewardsList");
                    RewardsBinder rewardsBinder = new RewardsBinder(daily, rewards);
                    // The binder is not run here; it is handed to a listener registered for the
                    // list's pre-draw callbacks. Each non-null emission registers one more such
                    // listener.
                    ViewTreeObserver treeObserver = dailyRewardsList.getViewTreeObserver();
                    FadeOutPreDrawListener fadeOutPreDrawListener = new FadeOutPreDrawListener(dailyRewardsList, rewardsBinder);
                    treeObserver.addOnPreDrawListener(fadeOutPreDrawListener);
                    return;
                }
                return;
            case 2:
                CredentialsActivity credentials = (CredentialsActivity) this.target;
                Boolean isProfileLoadedLiveData = (Boolean) value;
                int credentialsZero = CredentialsActivity.ZERO;
                Intrinsics.checkNotNullParameter(credentials, "this$0");
                // A null value throws NullPointerException here.
                Intrinsics.checkNotNullExpressionValue(isProfileLoadedLiveData, "it");
                if (isProfileLoadedLiveData) {
                    // Only TRUE moves on. The credentials activity is then finished, so it leaves
                    // the back stack, and a fade-in/fade-out transition replaces the default
                    // animation.
                    credentials.startActivity(new Intent(credentials, DashboardActivity.class));
                    credentials.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    credentials.finish();
                    return;
                }
                return;
            case 3:
                BonusFragment bonus = (BonusFragment) this.target;
                int bonusZero = BonusFragment.ZERO;
                Intrinsics.checkNotNullParameter(bonus, "this$0");
                // Runs on every emission, whatever its value.
                bonus.openActivity(MaintenanceActivity.class);
                return;
            case 4:
                OtpAuthenticationFragment otpAuth = (OtpAuthenticationFragment) this.target;
                int otpZero = OtpAuthenticationFragment.initialCount;
                Intrinsics.checkNotNullParameter(otpAuth, "this$0");
                // Every emission resets all six OTP boxes to the normal background and hides the
                // error text.
                LoadingOverlayBinding binding = otpAuth.getBinding();
                binding.otpAuthenticationEditText1.setBackgroundResource(R.drawable.otp_authentication_edit_text_bg);
                binding.otpAuthenticationEditText2.setBackgroundResource(R.drawable.otp_authentication_edit_text_bg);
                binding.otpAuthenticationEditText3.setBackgroundResource(R.drawable.otp_authentication_edit_text_bg);
                binding.otpAuthenticationEditText4.setBackgroundResource(R.drawable.otp_authentication_edit_text_bg);
                binding.otpAuthenticationEditText5.setBackgroundResource(R.drawable.otp_authentication_edit_text_bg);
                binding.otpAuthenticationEditText6.setBackgroundResource(R.drawable.otp_authentication_edit_text_bg);
                binding.errorText.setVisibility(View.GONE);
                return;
            case 5:
                MainShopFragment main = (MainShopFragment) this.target;
                Boolean isError = (Boolean) value;
                int shopZero = MainShopFragment.ZERO;
                Intrinsics.checkNotNullParameter(main, "this$0");
                // Only TRUE shows the error view; false or null change nothing here.
                if (Intrinsics.areEqual(isError, Boolean.TRUE)) {
                    BasePresenter shopBinding = main.binding;
                    Intrinsics.checkNotNull(shopBinding);
                    ((ShopBinding) shopBinding.shop).root.setVisibility(View.GONE);
                    main.hideNoConnection();
                    BasePresenter shopBinding2 = main.binding;
                    Intrinsics.checkNotNull(shopBinding2);
                    GeneralErrorBinding generalErrorBinding = (GeneralErrorBinding) shopBinding2.generalError;
                    generalErrorBinding.getRoot().setVisibility(View.VISIBLE);
                    ((LottieAnimationView) generalErrorBinding.image).playAnimation();
                    return;
                }
                return;
            default:
                SplashActivity splash = (SplashActivity) this.target;
                Integer errorMessageKey = (Integer) value;
                int splashZero = SplashActivity.ZERO;
                Intrinsics.checkNotNullParameter(splash, "this$0");
                // The value is a string resource ID; a null value throws here before getString is
                // reached.
                Intrinsics.checkNotNullExpressionValue(errorMessageKey, "errorMessageKey");
                String errorMessage = splash.getString(errorMessageKey.intValue());
                splash.navigateTo(LoginActivity.class, errorMessage, null);
                return;
        }
    }
}
