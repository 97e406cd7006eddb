/*
 * Gathers the views of the gift delivery form so the dialog code can read the entered details and
 * drive the form's header, balance, countdown and progress spinner. The views arrive already found
 * through the constructor, and nothing here inflates or searches. Each of the six input fields
 * (address, birth date, email, father's name, name, postal code) comes as three views: a
 * TextInputLayout, a TextInputEditText and a separate line View. Code that changes how one field
 * looks therefore has three references to reach, matched by the shared part of their names. All
 * references are final, so one instance belongs to one set of form views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

/**
 * The views of dialog_gifts_form, the gift delivery form.
 */
public final class FormBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton cancelBtn;
    public final ConstraintLayout containerExchangeMadpoints;
    public final ConstraintLayout countDownTimerContainer;
    /**
     * The entered address is read from this view. editTextAddressLine and textInputLayoutAddress
     * below belong to the same field, and the other five fields follow the same pattern.
     */
    public final TextInputEditText editTextAddress;
    public final View editTextAddressLine;
    public final TextInputEditText editTextBirthDate;
    public final View editTextBirthDateLine;
    public final TextInputEditText editTextEmail;
    public final View editTextEmailLine;
    public final TextInputEditText editTextFathersName;
    public final View editTextFathersNameLine;
    public final TextInputEditText editTextName;
    public final View editTextNameLine;
    public final TextInputEditText editTextPostalCode;
    public final View editTextPostalCodeLine;
    public final TextView formBalanceTextView;
    public final SimpleDraweeView formImageView;
    /**
     * giftFormClock and giftFormCountDownTimer are separate views from countDownTimerContainer
     * above, so showing or hiding the timer row through the container does not touch their own
     * state.
     */
    public final ImageView giftFormClock;
    public final TextView giftFormCountDownTimer;
    public final SpinKitView giftProgressBarForm;
    public final TextView headerText;
    public final ImageView imageView2;
    public final TextView madpointHeader;
    /**
     * CUBackgroundOpenView is the same type that the detail, exchange, success and news dialogs in
     * this package also hold.
     */
    public final CUBackgroundOpenView openView;
    public final Button proceedBtn;
    public final ConstraintLayout rewardDetailCrystalsConstraintLayout;
    public final TextInputLayout textInputLayoutAddress;
    public final TextInputLayout textInputLayoutBirthDate;
    public final TextInputLayout textInputLayoutEmail;
    public final TextInputLayout textInputLayoutFathersName;
    public final TextInputLayout textInputLayoutName;
    public final TextInputLayout textInputLayoutPostalCode;

    /**
     * Takes 33 views and assigns each to the field of the same name, unchanged and with no null
     * check. The parameters alternate TextInputEditText and View for the six fields, and there are
     * six TextInputLayouts and four ConstraintLayouts. A call site that swaps two same-typed
     * arguments, such as two line Views or two TextInputLayouts, still compiles but binds the
     * wrong view.
     */
    public FormBinding(ConstraintLayout root,
            AppCompatImageButton cancelBtn,
            ConstraintLayout containerExchangeMadpoints,
            ConstraintLayout countDownTimerContainer,
            TextInputEditText editTextAddress,
            View editTextAddressLine,
            TextInputEditText editTextBirthDate,
            View editTextBirthDateLine,
            TextInputEditText editTextEmail,
            View editTextEmailLine,
            TextInputEditText editTextFathersName,
            View editTextFathersNameLine,
            TextInputEditText editTextName,
            View editTextNameLine,
            TextInputEditText editTextPostalCode,
            View editTextPostalCodeLine,
            TextView formBalanceTextView,
            SimpleDraweeView formImageView,
            ImageView giftFormClock,
            TextView giftFormCountDownTimer,
            SpinKitView giftProgressBarForm,
            TextView headerText,
            ImageView imageView2,
            TextView madpointHeader,
            CUBackgroundOpenView openView,
            Button proceedBtn,
            ConstraintLayout rewardDetailCrystalsConstraintLayout,
            TextInputLayout textInputLayoutAddress,
            TextInputLayout textInputLayoutBirthDate,
            TextInputLayout textInputLayoutEmail,
            TextInputLayout textInputLayoutFathersName,
            TextInputLayout textInputLayoutName,
            TextInputLayout textInputLayoutPostalCode) {
        this.root = root;
        this.cancelBtn = cancelBtn;
        this.containerExchangeMadpoints = containerExchangeMadpoints;
        this.countDownTimerContainer = countDownTimerContainer;
        this.editTextAddress = editTextAddress;
        this.editTextAddressLine = editTextAddressLine;
        this.editTextBirthDate = editTextBirthDate;
        this.editTextBirthDateLine = editTextBirthDateLine;
        this.editTextEmail = editTextEmail;
        this.editTextEmailLine = editTextEmailLine;
        this.editTextFathersName = editTextFathersName;
        this.editTextFathersNameLine = editTextFathersNameLine;
        this.editTextName = editTextName;
        this.editTextNameLine = editTextNameLine;
        this.editTextPostalCode = editTextPostalCode;
        this.editTextPostalCodeLine = editTextPostalCodeLine;
        this.formBalanceTextView = formBalanceTextView;
        this.formImageView = formImageView;
        this.giftFormClock = giftFormClock;
        this.giftFormCountDownTimer = giftFormCountDownTimer;
        this.giftProgressBarForm = giftProgressBarForm;
        this.headerText = headerText;
        this.imageView2 = imageView2;
        this.madpointHeader = madpointHeader;
        this.openView = openView;
        this.proceedBtn = proceedBtn;
        this.rewardDetailCrystalsConstraintLayout = rewardDetailCrystalsConstraintLayout;
        this.textInputLayoutAddress = textInputLayoutAddress;
        this.textInputLayoutBirthDate = textInputLayoutBirthDate;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.textInputLayoutFathersName = textInputLayoutFathersName;
        this.textInputLayoutName = textInputLayoutName;
        this.textInputLayoutPostalCode = textInputLayoutPostalCode;
    }
}
