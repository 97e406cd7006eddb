/*
 * Serves as both a LiveData Observer and an RxJava Consumer, again with an integer kind fixed at
 * construction choosing the branch and a target object each branch casts to its own type. accept
 * handles kind 0 as an error from the game presenter and any other kind as a catalog item list;
 * onChanged handles kinds 0 to 3 and treats any other kind as the OTP session-end flag. The same
 * kind number means different things in the two methods, for example kind 0 casts the target to
 * GamePresenter in accept but to CampaignActivity in onChanged. An instance is therefore only
 * usable through the one method whose branch matches its target type.
 */
package app.ui.observers;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.binding.CredentialsBinding;
import databinding.DailyBonusFragmentBinding;
import catalog.CatalogPresenter;
import catalog.CatalogView;
import app.dialogs.GiftFailureDialog;
import app.game.GamePresenter;
import app.game.GameView;
import app.login.otp.OtpAuthenticationFragment;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.service.GeolocationService;
import gr.ixvoza.cu.cu_vr.ui.campaign.CampaignActivity;
import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity;
import gr.ixvoza.cu.cu_vr.ui.login.otp.OtpActivity;
import gr.ixvoza.cu.network.model.objects.campaings.FailureDialogDto;

import java.util.List;

import animation.ViewAnimationsKt;
import ui.dailybonus.DailyBonusFragment;
import ui.dailybonus.NoOpActionN;
import ui.dailybonus.NoOpActionY;
import ui.dailybonus.NoOpActionO;
import login.BonusFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenEventObserver implements Observer, Consumer {
    public final int kind;
    public final Object target;

    /**
     * Stores the kind and target without checks; a wrong pairing surfaces as a ClassCastException
     * on the first call.
     */
    public ScreenEventObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 in accept: the throwable from the game stream, with a GamePresenter as
                // target.
                Throwable t = (Throwable) obj;
                GamePresenter gamePresenter = (GamePresenter) this.target;
                // When handleSessionExpired returns true nothing more happens here; otherwise the
                // throwable's message, which may be null, is shown through the game view.
                if (!gamePresenter.handleSessionExpired(t)) {
                    ((GameView) gamePresenter.view).showGameInfo(t.getMessage());
                    return;
                }
                return;
            default:
                // Any kind other than 0 in accept: the emission is the catalog item list, with a
                // CatalogPresenter as target.
                List list = (List) obj;
                CatalogPresenter catalogPresenter = (CatalogPresenter) this.target;
                Intrinsics.checkNotNullParameter(catalogPresenter, "this$0");
                CatalogView catalogView = (CatalogView) catalogPresenter.view;
                // A null list throws NullPointerException before the view is touched.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                catalogView.showItems(list);
                return;
        }
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 in onChanged: a failure description to show for the campaign.
                FailureDialogDto failureDialog = (FailureDialogDto) obj;
                CampaignActivity campaign = (CampaignActivity) this.target;
                int campaignInit = CampaignActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(campaign, "this$0");
                // Null emissions are ignored, so resetting the LiveData to null shows no dialog.
                if (failureDialog != null) {
                    GiftFailureDialog giftFailureDialog = new GiftFailureDialog(campaign, failureDialog);
                    // The campaign activity is registered as the dismiss listener, so it is told
                    // when the user closes the dialog.
                    giftFailureDialog.setOnDismissListener(campaign);
                    giftFailureDialog.show();
                    return;
                }
                return;
            case 1:
                Boolean it = (Boolean) obj;
                DailyBonusFragment fragment = (DailyBonusFragment) this.target;
                int dailyBonusInit = DailyBonusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only Boolean.TRUE acts; false and null leave the daily bonus screen unchanged.
                if (Intrinsics.areEqual(it, Boolean.TRUE)) {
                    fragment.getBinding().dailyRewardsList.setVisibility(8);
                    DailyBonusFragmentBinding binding = fragment.getBinding();
                    // The list is hidden and the empty-state subtitle is replaced with the error
                    // text before the container animates in.
                    binding.noDailyBonusContainerSubtitle.setText(fragment.getString(R.string.daily_bonus_empty_list_error_subtitle));
                    ConstraintLayout footer = binding.noDailyBonusContainer;
                    Intrinsics.checkNotNullExpressionValue(footer, "noDailyBonusContainer");
                    // The container, the title image and the subtitle get the same scale-up
                    // parameters, each with its own action object.
                    ViewAnimationsKt.scaleUpWithInterpolator(footer, 0.09, 12.0, NoOpActionN.INSTANCE);
                    AppCompatImageView dailyRewardsImageTitle = fragment.getBinding().dailyRewardsImageTitle;
                    Intrinsics.checkNotNullExpressionValue(dailyRewardsImageTitle, "binding.dailyRewardsImageTitle");
                    ViewAnimationsKt.scaleUpWithInterpolator(dailyRewardsImageTitle, 0.09, 12.0, NoOpActionO.INSTANCE);
                    AppCompatTextView dailyRewardsSubtitle = fragment.getBinding().dailyRewardsSubtitle;
                    Intrinsics.checkNotNullExpressionValue(dailyRewardsSubtitle, "binding.dailyRewardsSubtitle");
                    ViewAnimationsKt.scaleUpWithInterpolator(dailyRewardsSubtitle, 0.09, 12.0, NoOpActionY.INSTANCE);
                    return;
                }
                return;
            case 2:
                Boolean showError = (Boolean) obj;
                CredentialsActivity activity = (CredentialsActivity) this.target;
                int credentialsInit = CredentialsActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null flag throws NullPointerException; only a non-null value reaches the
                // branch below.
                Intrinsics.checkNotNullExpressionValue(showError, "it");
                // On true the password form is replaced by the success container, both inputs are
                // cleared, the login button is swapped for the login-again button and the
                // unexpected-error text is shown.
                if (showError) {
                    CredentialsBinding credentialsBinding = activity.getBinding();
                    credentialsBinding.passwordContainer.setVisibility(View.GONE);
                    credentialsBinding.successLoginContainer.setVisibility(View.VISIBLE);
                    Editable passwordText = credentialsBinding.passwordInput.getText();
                    // getText can return null for an EditText, so each input is only cleared when
                    // it has content holder.
                    if (passwordText != null) {
                        passwordText.clear();
                    }
                    credentialsBinding.loginButton.setVisibility(View.GONE);
                    credentialsBinding.loginAgainButton.setVisibility(View.VISIBLE);
                    Editable usernameText = credentialsBinding.usernameInput.getText();
                    if (usernameText != null) {
                        usernameText.clear();
                    }
                    credentialsBinding.errorMessage.setText(activity.getString(R.string.splash_unexpected_error));
                    credentialsBinding.errorMessage.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 3:
                // Kind 3 ignores the emitted value entirely: every emission, null included,
                // navigates to OtpActivity.
                BonusFragment bonusFragment = (BonusFragment) this.target;
                int bonusInit = BonusFragment.ZERO;
                Intrinsics.checkNotNullParameter(bonusFragment, "this$0");
                bonusFragment.navigateTo(OtpActivity.class);
                return;
            default:
                // Default branch in onChanged, for any kind other than 0 to 3: the session-end
                // flag, with an OtpAuthenticationFragment as target.
                Boolean sessionEnd = (Boolean) obj;
                OtpAuthenticationFragment otpFragment = (OtpAuthenticationFragment) this.target;
                int otpInit = OtpAuthenticationFragment.initialCount;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // Only Boolean.TRUE starts the service; false and null do nothing.
                if (Intrinsics.areEqual(sessionEnd, Boolean.TRUE)) {
                    FragmentActivity hostActivity = otpFragment.getActivity();
                    // A fragment that is no longer attached has no activity, and then the service
                    // is not started.
                    if (hostActivity != null) {
                        Intent intent = new Intent(hostActivity, GeolocationService.class);
                        // A new GeolocationService instance is used only to start the service with
                        // an intent aimed at that same class.
                        new GeolocationService().start(hostActivity, intent);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
