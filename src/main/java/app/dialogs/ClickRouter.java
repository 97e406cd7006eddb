/*
 * Routes clicks for several screens through one listener. Each instance pairs a target object with
 * an action number, and onClick casts the target to the type that number expects and runs that
 * screen's handler. The handlers dismiss popups, validate and submit the physical-gift form, open
 * the dashboard drawer, save a profile name and avatar, open the terms screen, submit a redeem
 * request and close a shop result dialog. Slow work goes to coroutines on the IO dispatcher in the
 * relevant view model's scope, so onClick returns at once. Anything a handler throws leaves
 * onClick through a generic rethrow helper.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.binding.FormBinding;
import app.binding.ProfileBinding;
import app.binding.RedeemBinding;
import app.ui.observers.AsquireGiftSuspend;
import app.ui.observers.CampaignsViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.CharsKt;
import dashboard.HomeFragment;
import shop.ShopResultDialog;
import app.entity.RewardPhysicalGiftEntity;
import giftclaim.GiftClaimRequest;
import databinding.DashboardBinding;
import app.network.SingleLiveEvent;
import app.popup.PopupManager;
import news.NewsDialog;
import app.profile.AvatarAdapter;
import app.profile.ProfileViewModel;
import app.profile.UpdateUserProfileCoroutineKt;
import app.rewards.offers.SettingsFragment;
import sound.SoundPlayer;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.cu_vr.ui.profile.ProfileActivity;
import gr.ixvoza.cu.cu_vr.ui.settings.SettingsActivity;
import gr.ixvoza.cu.cu_vr.ui.terms.TermsActivity;
import gr.ixvoza.cu.network.model.messages.campaigns.AcquireGiftRequest;
import gr.ixvoza.cu.network.model.objects.campaings.FormRedeemDto;
import gr.ixvoza.cu.network.model.objects.campaings.PhysicalGiftDto;
import gr.ixvoza.cu.network.model.objects.user.AvatarDto;

import java.util.Date;
import java.util.Objects;

/**
 * Shared click listener; {@code action} selects which kind of target the click is handled for.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Chooses the handler in onClick. Values 0 to 6 have their own cases, and every other value
     * falls to the ShopResultDialog case.
     */
    public final int action;
    /**
     * The object the handler works on. Its runtime type must match the action, or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a mismatched or null target only fails when the view
     * is clicked.
     */
    public ClickRouter(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case runs inside this try, so any Throwable, checked or not, passes through
        // rethrow and leaves onClick unwrapped.
        try {
            int actionValue = action;
            // Starts at 0. It is the 'false' value in the form validity test and the start index
            // of the whitespace filter in the profile case.
            int i = 0;
            // Stays null. The redeem case uses it as the gift id when there is no gift.
            Integer integer = null;
            switch (actionValue) {
                case 0:
                    // Throws when the target is null, before the current popup is dismissed.
                    Intrinsics.checkNotNullParameter((GiftSuccessDialog) this.target, "this$0");
                    PopupManager.dismissCurrent();
                    return;
                case 1:
                {
                    GiftFormDialog form = (GiftFormDialog) this.target;
                    int flags = GiftFormDialog.NO_STATE;
                    Intrinsics.checkNotNullParameter(form, "this$0");
                    // A null binding means it was never assigned. The call below throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    FormBinding formBinding = form.binding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reads the five text fields as strings. The birth date is not a text field;
                    // it comes from the view model's date holder.
                    String nameValue = String.valueOf(formBinding.editTextName.getText());
                    String fathersNameValue = String.valueOf(formBinding.editTextFathersName.getText());
                    String emailValue = String.valueOf(formBinding.editTextEmail.getText());
                    String addressValue = String.valueOf(formBinding.editTextAddress.getText());
                    String postalCodeValue = String.valueOf(formBinding.editTextPostalCode.getText());
                    CampaignsViewModel campaignsViewModel = form.viewModel;
                    Date date;
                    LiveData dateLiveData;
                    // The date is null when there is no view model or its date holder is missing.
                    // The date-of-birth check then gets that null date.
                    if (campaignsViewModel != null && (dateLiveData = campaignsViewModel.date) != null) {
                        date = (Date) dateLiveData.getValue();
                    } else {
                        date = null;
                    }
                    FormRedeemDto dto = new FormRedeemDto(nameValue, fathersNameValue, date, emailValue, addressValue, postalCodeValue);
                    // Submits only when all seven checks pass: the ternary yields 1 or i (still
                    // 0), and non-zero means valid. eMailValidator is checked apart from
                    // isValidEmail because the error branch tells the two failures apart.
                    if ((dto.isValidName() && dto.isValidfathersName() && dto.isValidEmail() && dto.isValidAddress() && dto.isValidDateOfBirth() && dto.isValidPostalCode() && dto.eMailValidator() ? 1 : i)
                            != 0) {
                        CampaignsViewModel campaignsViewModel1 = form.viewModel;
                        // With no view model, a valid form is not submitted and no error is shown.
                        if (campaignsViewModel1 != null) {
                            PhysicalGiftDto physicalGift = form.gift;
                            AcquireGiftRequest request = dto.createAsquireRequestFrom();
                            // Loading is set on the calling thread before the launch, so the flag
                            // is already true while the request runs on the IO dispatcher.
                            campaignsViewModel1.loading3.setValue(Boolean.TRUE);
                            // The request is launched in the view model's scope, so its lifetime
                            // follows the view model, not this dialog.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(campaignsViewModel1), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new AsquireGiftSuspend(campaignsViewModel1, request, physicalGift).invoke(continuation));
                        }
                    } else {
                        // Error path: each failed field gets its own error message, and fields
                        // that pass are left untouched.
                        FormBinding formBinding1 = form.binding;
                        if (formBinding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        boolean validName = dto.isValidName();
                        // Default message id. Only the e-mail block can replace it, and that block
                        // is its last use; the fields after it name the generic string directly.
                        int messageId = R.string.form_validation;
                        if (!validName) {
                            TextInputLayout nameLayout = formBinding1.textInputLayoutName;
                            Intrinsics.checkNotNullExpressionValue(nameLayout, "textInputLayoutName");
                            String message = form.getContext().getString(R.string.form_validation);
                            View nameLine = formBinding1.editTextNameLine;
                            Intrinsics.checkNotNullExpressionValue(nameLine, "editTextNameLine");
                            form.showFieldError(nameLayout, message, nameLine);
                        }
                        if (!dto.isValidfathersName()) {
                            TextInputLayout fathersNameLayout = formBinding1.textInputLayoutFathersName;
                            Intrinsics.checkNotNullExpressionValue(fathersNameLayout, "textInputLayoutFathersName");
                            String message = form.getContext().getString(R.string.form_validation);
                            View fathersNameLine = formBinding1.editTextFathersNameLine;
                            Intrinsics.checkNotNullExpressionValue(fathersNameLine, "editTextFathersNameLine");
                            form.showFieldError(fathersNameLayout, message, fathersNameLine);
                        }
                        if (!dto.isValidDateOfBirth()) {
                            TextInputLayout birthDateLayout = formBinding1.textInputLayoutBirthDate;
                            Intrinsics.checkNotNullExpressionValue(birthDateLayout, "textInputLayoutBirthDate");
                            String message = form.getContext().getString(R.string.form_validation);
                            View birthDateLine = formBinding1.editTextBirthDateLine;
                            Intrinsics.checkNotNullExpressionValue(birthDateLine, "editTextBirthDateLine");
                            form.showFieldError(birthDateLayout, message, birthDateLine);
                        }
                        // An empty e-mail gets the generic message, a malformed one the e-mail message
                        l1:
                        {
                            TextInputLayout emailLayout;
                            Context context;
                            if (!dto.isValidEmail()) {
                                emailLayout = formBinding1.textInputLayoutEmail;
                                Intrinsics.checkNotNullExpressionValue(emailLayout, "textInputLayoutEmail");
                                context = form.getContext();
                            } else {
                                // A well-formed e-mail leaves the whole block, so no e-mail error
                                // is shown.
                                if (dto.eMailValidator()) break l1;
                                emailLayout = formBinding1.textInputLayoutEmail;
                                Intrinsics.checkNotNullExpressionValue(emailLayout, "textInputLayoutEmail");
                                context = form.getContext();
                                messageId = R.string.email_validation;
                            }
                            String message = context.getString(messageId);
                            View emailLine = formBinding1.editTextEmailLine;
                            Intrinsics.checkNotNullExpressionValue(emailLine, "editTextEmailLine");
                            form.showFieldError(emailLayout, message, emailLine);
                        }
                        if (!dto.isValidAddress()) {
                            TextInputLayout addressLayout = formBinding1.textInputLayoutAddress;
                            Intrinsics.checkNotNullExpressionValue(addressLayout, "textInputLayoutAddress");
                            String message = form.getContext().getString(R.string.form_validation);
                            View addressLine = formBinding1.editTextAddressLine;
                            Intrinsics.checkNotNullExpressionValue(addressLine, "editTextAddressLine");
                            form.showFieldError(addressLayout, message, addressLine);
                        }
                        if (!dto.isValidPostalCode()) {
                            TextInputLayout postalCodeLayout = formBinding1.textInputLayoutPostalCode;
                            Intrinsics.checkNotNullExpressionValue(postalCodeLayout, "textInputLayoutPostalCode");
                            String message = form.getContext().getString(R.string.form_validation);
                            View postalCodeLine = formBinding1.editTextPostalCodeLine;
                            Intrinsics.checkNotNullExpressionValue(postalCodeLine, "editTextPostalCodeLine");
                            form.showFieldError(postalCodeLayout, message, postalCodeLine);
                        }
                        // Watchers go on all six fields, valid or not, each given its input layout
                        // and its underline view.
                        FormBinding formBinding3 = form.binding;
                        if (formBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputLayout nameLayout = formBinding3.textInputLayoutName;
                        Intrinsics.checkNotNullExpressionValue(nameLayout, "textInputLayoutName");
                        View nameLine = formBinding3.editTextNameLine;
                        Intrinsics.checkNotNullExpressionValue(nameLine, "editTextNameLine");
                        form.attachErrorWatcher(nameLayout, nameLine);
                        TextInputLayout fathersNameLayout = formBinding3.textInputLayoutFathersName;
                        Intrinsics.checkNotNullExpressionValue(fathersNameLayout, "textInputLayoutFathersName");
                        View fathersNameLine = formBinding3.editTextFathersNameLine;
                        Intrinsics.checkNotNullExpressionValue(fathersNameLine, "editTextFathersNameLine");
                        form.attachErrorWatcher(fathersNameLayout, fathersNameLine);
                        TextInputLayout birthDateLayout = formBinding3.textInputLayoutBirthDate;
                        Intrinsics.checkNotNullExpressionValue(birthDateLayout, "textInputLayoutBirthDate");
                        View birthDateLine = formBinding3.editTextBirthDateLine;
                        Intrinsics.checkNotNullExpressionValue(birthDateLine, "editTextBirthDateLine");
                        form.attachErrorWatcher(birthDateLayout, birthDateLine);
                        TextInputLayout emailLayout = formBinding3.textInputLayoutEmail;
                        Intrinsics.checkNotNullExpressionValue(emailLayout, "textInputLayoutEmail");
                        View emailLine = formBinding3.editTextEmailLine;
                        Intrinsics.checkNotNullExpressionValue(emailLine, "editTextEmailLine");
                        form.attachErrorWatcher(emailLayout, emailLine);
                        TextInputLayout addressLayout = formBinding3.textInputLayoutAddress;
                        Intrinsics.checkNotNullExpressionValue(addressLayout, "textInputLayoutAddress");
                        View addressLine = formBinding3.editTextAddressLine;
                        Intrinsics.checkNotNullExpressionValue(addressLine, "editTextAddressLine");
                        form.attachErrorWatcher(addressLayout, addressLine);
                        TextInputLayout postalCodeLayout = formBinding3.textInputLayoutPostalCode;
                        Intrinsics.checkNotNullExpressionValue(postalCodeLayout, "textInputLayoutPostalCode");
                        View postalCodeLine = formBinding3.editTextPostalCodeLine;
                        Intrinsics.checkNotNullExpressionValue(postalCodeLine, "editTextPostalCodeLine");
                        form.attachErrorWatcher(postalCodeLayout, postalCodeLine);
                    }
                    return;
                }
                case 2:
                {
                    // Dashboard menu button. It plays the menu sound when the fragment still has
                    // an activity, then opens the side drawer and replays the menu list's layout
                    // animation.
                    HomeFragment dashboard = (HomeFragment) this.target;
                    int flags = HomeFragment.ZERO;
                    Intrinsics.checkNotNullParameter(dashboard, "this$0");
                    // getActivity is null once the fragment is detached. Then only the sound is
                    // skipped, and the drawer still opens.
                    Activity activity = dashboard.getActivity();
                    if (activity != null) {
                        Context applicationContext = activity.getApplicationContext();
                        if (applicationContext != null) {
                            SoundPlayer.play(applicationContext, R.raw.open_close_menu);
                        }
                    }
                    ((DrawerLayout) dashboard.getBinding().dashboardMainLayout).openDrawer(8388613);
                    ((RecyclerView) ((DashboardBinding.MenuLayoutBinding) dashboard.getBinding().homeMenuLayout).mainMenuRecyclerView).scheduleLayoutAnimation();
                    return;
                }
                case 3:
                {
                    Dialog dialog = (NewsDialog) this.target;
                    int flags = NewsDialog.DEFAULT_VALUE;
                    // The close button acts like the back key, so any back handling the news
                    // dialog defines runs too.
                    dialog.onBackPressed();
                    return;
                }
                case 4:
                {
                    // Profile save. It strips whitespace from the name, takes the avatar on the
                    // visible pager page, and starts an update only when online.
                    ProfileActivity profileActivity = (ProfileActivity) this.target;
                    int flags = ProfileActivity.FLAGS;
                    Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                    SoundPlayer.play(profileActivity.getApplicationContext(), R.raw.confirm_button);
                    ProfileBinding profileBinding = profileActivity.getBinding();
                    AvatarAdapter avatarAdapter = profileActivity.avatarAdapter;
                    if (avatarAdapter != null) {
                        String rawName = profileBinding.nameInput.getText().toString();
                        StringBuilder builder = new StringBuilder();
                        int length = rawName.length();
                        // Keep only the characters that the predicate does not reject
                        for (; i < length; ++i) {
                            // The predicate is whitespace, so spaces inside the name are dropped
                            // as well as those at the ends: " Jo hn " becomes "John". i reuses the
                            // counter that started at 0.
                            char charAt = rawName.charAt(i);
                            if (!CharsKt.isWhitespace(charAt)) {
                                builder.append(charAt);
                            }
                        }
                        String filteredName = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(filteredName, "filterTo(StringBuilder(), predicate).toString()");
                        int currentItem = profileBinding.avatarPager.getCurrentItem();
                        // getOrNull returns null when the pager index is outside the avatar list.
                        // Like a null avatar id, that cancels the save with no message.
                        AvatarDto dto = CollectionsKt.getOrNull(avatarAdapter.avatars, currentItem);
                        Number number;
                        if (dto == null) {
                            number = null;
                        } else {
                            number = dto.getId();
                        }
                        if (number != null) {
                            int intValue = number.intValue();
                            // 8 is View.GONE. The old error view is hidden once a valid avatar id
                            // is found, even if the device is offline and nothing is sent.
                            profileActivity.getBinding().errorView.setVisibility(8);
                            ProfileViewModel profileViewModel = profileActivity.getViewModel();
                            Objects.requireNonNull(profileViewModel);
                            // When offline, nothing more happens, and loading is turned on only
                            // when the update really starts.
                            if (profileViewModel.connectivityMonitor.isConnected()) {
                                profileViewModel.loading.setValue(Boolean.TRUE);
                                // The filtered name and avatar id are captured as values, so edits
                                // to the field after this click do not change the request.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateUserProfileCoroutineKt.updateUserProfile(profileViewModel, filteredName, intValue, continuation));
                            }
                        }
                    }
                    return;
                }
                case 5:
                {
                    SettingsActivity settingsActivity = (SettingsActivity) this.target;
                    // Disabling the terms button first means later taps on it are ignored while
                    // the terms screen opens.
                    settingsActivity.binding.termsButton.setEnabled(false);
                    settingsActivity.prepareNavigation();
                    Intent intent = new Intent(settingsActivity, TermsActivity.class);
                    // TermsActivity reads this extra under the key displayButtons, and this path
                    // always sends false.
                    intent.putExtra("displayButtons", false);
                    settingsActivity.startActivity(intent);
                    return;
                }
                case 6:
                {
                    SettingsFragment settings = (SettingsFragment) this.target;
                    int flags = SettingsFragment.FLAGS;
                    Intrinsics.checkNotNullParameter(settings, "this$0");
                    // Ignore clicks that come within the medium animation time of the previous one
                    int proceed;
                    // Example: if the medium animation time is 400 ms, a tap 250 ms after the last
                    // accepted one is dropped, and a tap 450 ms after it is accepted.
                    // lastClickTime only moves on accepted taps, so rejected taps do not extend
                    // the window.
                    if (SystemClock.elapsedRealtime() - settings.lastClickTime < settings.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime)) {
                        proceed = 0;
                    } else {
                        settings.lastClickTime = SystemClock.elapsedRealtime();
                        proceed = 1;
                    }
                    if (proceed != 0) {
                        SoundPlayer.play(settings.getContext(), R.raw.confirm_button);
                        // submitted is set before setValue. LiveData observers run synchronously
                        // on the main thread, so they already see it as true.
                        settings.submitted = true;
                        RedeemBinding redeemBinding = settings.getBinding();
                        // The input is cleared and locked and the progress view is shown (0 is
                        // View.VISIBLE), so the same code cannot be sent twice from this screen.
                        redeemBinding.input.setText("");
                        redeemBinding.progressView.setVisibility(0);
                        redeemBinding.input.setEnabled(false);
                        redeemBinding.submitButton.setEnabled(false);
                        SingleLiveEvent<GiftClaimRequest> singleLiveEvent = settings.viewModel.navigateCuAround;
                        RewardPhysicalGiftEntity physicalGift = settings.gift;
                        // Without a gift, the request carries a null id instead of failing.
                        Integer giftId = physicalGift != null ? Integer.valueOf(physicalGift.id) : integer;
                        singleLiveEvent.setValue(new GiftClaimRequest(giftId));
                    }
                    return;
                }
                default:
                {
                    // Every action outside 0 to 6 lands here, so the target must then be a
                    // ShopResultDialog.
                    Dialog dialog = (ShopResultDialog) this.target;
                    int flags = ShopResultDialog.FLAGS;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    // The dismiss sound is started from the dialog's context before PopupManager
                    // removes the dialog.
                    SoundPlayer.play(dialog.getContext(), R.raw.disappear_dialog);
                    PopupManager.dismissCurrent();
                    return;
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Throws any Throwable without wrapping or declaring it. T is erased, so the cast is unchecked
     * and the original exception reaches the caller unchanged. The RuntimeException return type
     * only lets callers write throw rethrow(e); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
