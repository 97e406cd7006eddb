/*
 * One LiveData observer class serves several screens, and the kind number chosen at construction
 * picks the branch. The target and the value are cast to the types that branch expects. Kind 0
 * opens the gift form for a claimed gift and 1 shows field errors in that form. Kind 2 swaps the
 * daily bonus list for a no-connection panel, 3 to 5 toggle loading indicators, and 6 reveals the
 * shop content. Any other kind sends the splash screen to login. If the target or value has the
 * wrong type for the kind, the first cast throws a ClassCastException.
 */
package app.ui.observers;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import animation.ViewAnimationsKt;
import app.binding.BasePresenter;
import app.binding.BonusLoadingBinding;
import app.binding.FormBinding;
import databinding.DailyBonusFragmentBinding;
import app.binding.LoadingOverlayBinding;
import app.binding.ShopBinding;
import app.dialogs.GiftFormDialog;
import app.login.otp.OtpAuthenticationFragment;
import kotlin.jvm.internal.Intrinsics;
import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.campaign.CampaignActivity;
import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity;
import gr.ixvoza.cu.cu_vr.ui.login.login_screen.LoginActivity;
import gr.ixvoza.cu.cu_vr.ui.shop.MainShopFragment;
import gr.ixvoza.cu.cu_vr.ui.splash.SplashActivity;
import gr.ixvoza.cu.network.model.objects.campaings.ClaimGiftDto;
import app.connection.NoConnectionLayoutBinding;
import login.BonusFragment;
import ui.dailybonus.DailyBonusFragment;
import ui.dailybonus.NoOpActionW;
import ui.dailybonus.PlayLottieAnimationAction;
import ui.dailybonus.RewardClaimAction;
import ui.dailybonus.NoOpActionX;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The kind is fixed per instance, so one observer always runs the same branch for every value it
 * receives.
 */
public final class CampaignStateObserver implements Observer {
    public final int kind;

    /**
     * The activity, fragment or dialog whose views the chosen branch updates, cast to the concrete
     * type inside that branch.
     */
    public final Object target;

    public CampaignStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Only case 3 uses these two values: goneVisibility starts as View.GONE (8) and is
        // replaced by View.VISIBLE (0) only when visibility gets set.
        Integer visibility = null;
        int goneVisibility = 8;
        switch (kind) {
            case 0: {
                CampaignActivity campaignActivity = (CampaignActivity) target;
                ClaimGiftDto claimGiftDto = (ClaimGiftDto) value;
                int state = CampaignActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(campaignActivity, "this$0");
                // A null claim result shows nothing. Otherwise the dialog gets the reserved gift
                // and the activity's view model, and the activity is registered as its dismiss
                // listener so it is told when the form closes.
                if (claimGiftDto != null) {
                    GiftFormDialog giftFormDialog = new GiftFormDialog(claimGiftDto.getReservedGift(), campaignActivity, campaignActivity.viewModel);
                    giftFormDialog.setOnDismissListener(campaignActivity);
                    giftFormDialog.show();
                    return;
                }
                return;
            }
            case 1: {
                GiftFormDialog dialog = (GiftFormDialog) target;
                // Keys are form field names and values are lists of error codes; each list must
                // hold at least one code, because only the first is read and shown.
                HashMap<String, List<String>> errors = (HashMap) value;
                int noState = GiftFormDialog.NO_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (errors != null) {
                    for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
                        String key = entry.getKey();
                        String errorType = entry.getValue().get(0);
                        FormBinding formBinding = dialog.binding;
                        // The dialog's binding must be set before errors arrive; otherwise an
                        // uninitialized-property exception is thrown.
                        if (formBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The email or zipcode message is used only when the code passes the
                        // equals check inside its hash branch. Every other path, including unknown
                        // codes, falls back to the generic form_validation text.
                        int hashCode = errorType.hashCode();
                        String string;
                        String expression;
                        if (hashCode != -1802384182) {
                            if (hashCode != 653736188) {
                                if (hashCode == 2010689236) {
                                    errorType.equals("form_validation");
                                }
                                string = dialog.getContext().getString(R.string.form_validation);
                                expression = "context.getString(R.string.form_validation)";
                            } else if (errorType.equals("email_validation")) {
                                string = dialog.getContext().getString(R.string.email_validation);
                                expression = "context.getString(R.string.email_validation)";
                            } else {
                                string = dialog.getContext().getString(R.string.form_validation);
                                expression = "context.getString(R.string.form_validation)";
                            }
                        } else if (errorType.equals("zipcode_validation")) {
                            string = dialog.getContext().getString(R.string.zipcode_validation);
                            expression = "context.getString(R.string.zipcode_validation)";
                        } else {
                            string = dialog.getContext().getString(R.string.form_validation);
                            expression = "context.getString(R.string.form_validation)";
                        }
                        Intrinsics.checkNotNullExpressionValue(string, expression);
                        TextInputLayout textInputLayout;
                        View line;
                        String lineName;
                        // Each known field key selects the input layout and the underline view to
                        // mark. Keys other than these six hit continue, so they show no error and
                        // the loop moves on to the next entry.
                        switch (key) {
                            case "PostalCode":
                                textInputLayout = formBinding.textInputLayoutPostalCode;
                                Intrinsics.checkNotNullExpressionValue(textInputLayout, "textInputLayoutPostalCode");
                                line = formBinding.editTextPostalCodeLine;
                                lineName = "editTextPostalCodeLine";
                                break;
                            case "Name":
                                textInputLayout = formBinding.textInputLayoutName;
                                Intrinsics.checkNotNullExpressionValue(textInputLayout, "textInputLayoutName");
                                line = formBinding.editTextNameLine;
                                lineName = "editTextNameLine";
                                break;
                            case "Email":
                                textInputLayout = formBinding.textInputLayoutEmail;
                                Intrinsics.checkNotNullExpressionValue(textInputLayout, "textInputLayoutEmail");
                                line = formBinding.editTextEmailLine;
                                lineName = "editTextEmailLine";
                                break;
                            case "Address":
                                textInputLayout = formBinding.textInputLayoutAddress;
                                Intrinsics.checkNotNullExpressionValue(textInputLayout, "textInputLayoutAddress");
                                line = formBinding.editTextAddressLine;
                                lineName = "editTextAddressLine";
                                break;
                            case "BirthDate":
                                textInputLayout = formBinding.textInputLayoutBirthDate;
                                Intrinsics.checkNotNullExpressionValue(textInputLayout, "textInputLayoutBirthDate");
                                line = formBinding.editTextBirthDateLine;
                                lineName = "editTextBirthDateLine";
                                break;
                            case "FatherName":
                                textInputLayout = formBinding.textInputLayoutFathersName;
                                Intrinsics.checkNotNullExpressionValue(textInputLayout, "textInputLayoutFathersName");
                                line = formBinding.editTextFathersNameLine;
                                lineName = "editTextFathersNameLine";
                                break;
                            default:
                                continue;
                        }
                        Intrinsics.checkNotNullExpressionValue(line, lineName);
                        // The dialog shows the localized message on the layout and styles the
                        // underline view for that field.
                        dialog.showFieldError(textInputLayout, string, line);
                    }
                    return;
                }
                return;
            }
            case 2: {
                DailyBonusFragment dailyBonusFragment = (DailyBonusFragment) target;
                Boolean shown = (Boolean) value;
                int defaultValue = DailyBonusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dailyBonusFragment, "this$0");
                // TRUE means the no-connection state. The rewards list is set to GONE, and the
                // panel, title image and subtitle scale in with the same 0.09 and 12.0 arguments.
                // Only the panel's end action does anything: it plays the panel's animation
                // through its binding.
                if (Intrinsics.areEqual(shown, Boolean.TRUE)) {
                    dailyBonusFragment.getBinding().dailyRewardsList.setVisibility(8);
                    NoConnectionLayoutBinding noConnectionLayoutBinding = dailyBonusFragment.getBinding().getNoConnectionLayoutDailyBonus();
                    ConstraintLayout constraintLayout = noConnectionLayoutBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
                    ViewAnimationsKt.scaleUpWithInterpolator(constraintLayout, 0.09d, 12.0d, new PlayLottieAnimationAction(noConnectionLayoutBinding));
                    AppCompatImageView appCompatImageView = dailyBonusFragment.getBinding().dailyRewardsImageTitle;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.dailyRewardsImageTitle");
                    ViewAnimationsKt.scaleUpWithInterpolator(appCompatImageView, 0.09d, 12.0d, NoOpActionW.INSTANCE);
                    AppCompatTextView appCompatTextView = dailyBonusFragment.getBinding().dailyRewardsSubtitle;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.dailyRewardsSubtitle");
                    ViewAnimationsKt.scaleUpWithInterpolator(appCompatTextView, 0.09d, 12.0d, NoOpActionX.INSTANCE);
                    return;
                }
                // FALSE requests the daily bonuses again, scales the panel down and cancels its
                // Lottie animation. A null value matches neither TRUE nor FALSE, so nothing
                // happens.
                if (Intrinsics.areEqual(shown, Boolean.FALSE)) {
                    dailyBonusFragment.getViewModel().fetchDailyBonuses();
                    DailyBonusFragmentBinding binding = dailyBonusFragment.getBinding();
                    ConstraintLayout constraintLayout2 = binding.getNoConnectionLayoutDailyBonus().getRoot();
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "noConnectionLayoutDailyBonus.root");
                    ViewAnimationsKt.scaleDown(constraintLayout2, RewardClaimAction.INSTANCE);
                    ((LottieAnimationView) binding.getNoConnectionLayoutDailyBonus().animationView).cancelAnimation();
                    return;
                }
                return;
            }
            case 3: {
                CredentialsActivity credentialsActivity = (CredentialsActivity) target;
                Boolean isLoading = (Boolean) value;
                int state = CredentialsActivity.ZERO;
                Intrinsics.checkNotNullParameter(credentialsActivity, "this$0");
                // Unlike case 5, a null loading flag is not ignored here; this check throws before
                // any view is touched.
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                boolean booleanValue = isLoading.booleanValue();
                ProgressBar progressBar = credentialsActivity.getBinding().progressBar;
                Integer shownVisibility = 0;
                shownVisibility.intValue();
                // Traced: true sets visibility to 0, so the progress bar is VISIBLE. False leaves
                // visibility null, so goneVisibility stays 8 and the bar is GONE.
                if (booleanValue) {
                    visibility = shownVisibility;
                }
                if (visibility != null) {
                    goneVisibility = visibility.intValue();
                }
                progressBar.setVisibility(goneVisibility);
                return;
            }
            case 4: {
                BonusFragment bonusFragment = (BonusFragment) target;
                Boolean isLoading = (Boolean) value;
                int state = BonusFragment.ZERO;
                Intrinsics.checkNotNullParameter(bonusFragment, "this$0");
                // As in case 3, a null flag fails this check instead of being skipped.
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                boolean booleanValue = isLoading.booleanValue();
                BonusLoadingBinding binding = bonusFragment.getBinding();
                // Hiding also cancels the animation, so it does not keep running while the view is
                // gone. Showing restarts it with playAnimation.
                if (!booleanValue) {
                    binding.animationView.setVisibility(8);
                    binding.animationView.cancelAnimation();
                    return;
                } else {
                    binding.animationView.setVisibility(0);
                    binding.animationView.playAnimation();
                    return;
                }
            }
            case 5: {
                OtpAuthenticationFragment otpFragment = (OtpAuthenticationFragment) target;
                Boolean isLoading = (Boolean) value;
                int initialCount = OtpAuthenticationFragment.initialCount;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // A null flag is ignored here, leaving the overlay and the button in their current
                // state.
                if (isLoading != null) {
                    boolean booleanValue = isLoading.booleanValue();
                    LoadingOverlayBinding binding = otpFragment.getBinding();
                    // The verification button is disabled while the overlay plays, so it cannot be
                    // pressed during loading, and enabled again when loading ends.
                    if (!booleanValue) {
                        binding.animationView.setVisibility(8);
                        binding.animationView.cancelAnimation();
                        binding.otpVerificationBtn.setEnabled(true);
                        return;
                    } else {
                        binding.animationView.setVisibility(0);
                        binding.animationView.playAnimation();
                        binding.otpVerificationBtn.setEnabled(false);
                        return;
                    }
                }
                return;
            }
            case 6: {
                MainShopFragment shopFragment = (MainShopFragment) target;
                Boolean isVisible = (Boolean) value;
                int zero = MainShopFragment.ZERO;
                Intrinsics.checkNotNullParameter(shopFragment, "this$0");
                // Only TRUE acts: it clears the general error and then makes the shop root
                // visible. FALSE or null leave the screen as it is.
                if (Intrinsics.areEqual(isVisible, Boolean.TRUE)) {
                    shopFragment.hideGeneralError();
                    BasePresenter basePresenter = shopFragment.binding;
                    // The fragment's binding must be non-null at this point, or this check throws.
                    Intrinsics.checkNotNull(basePresenter);
                    ((ShopBinding) basePresenter.shop).root.setVisibility(0);
                    return;
                }
                return;
            }
            // Every kind outside 0 to 6 lands here, so its target must be a SplashActivity. The
            // String value is passed to navigateTo unchecked, so a null value is passed through as
            // well.
            default: {
                SplashActivity splashActivity = (SplashActivity) target;
                String argument = (String) value;
                int state = SplashActivity.ZERO;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.navigateTo(LoginActivity.class, argument, null);
                return;
            }
        }
    }
}
