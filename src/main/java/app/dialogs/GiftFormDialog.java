/*
 * Shows a form dialog for claiming a physical gift: it displays the gift's image and value,
 * collects text fields and a picked birth date, and starts a countdown from the basket's
 * reservation time. onCreate inflates the layout and gathers every required view into a
 * FormBinding, throwing if one is missing. It then styles the open view and wires the cancel,
 * proceed and birth-date clicks. Finally it registers three observers on the view model's
 * LiveData, with the owning activity as lifecycle owner. The observers are kept in fields so that
 * detaching from the window can remove them (after clearing the date) and attaching again can
 * re-add them, while back presses go through a confirmation alert and showFieldError marks a field
 * invalid until text is typed into it.
 */
package app.dialogs;

import android.app.AlertDialog;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.FormBinding;
import app.ui.observers.CampaignsViewModel;
import app.ui.observers.CampaignStateObserver;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.network.model.objects.campaings.BasketDto;
import gr.ixvoza.cu.network.model.objects.campaings.PhysicalGiftDto;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

import views.ViewFinder;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.analytics.AnalyticsScreen;
import kotlin.jvm.internal.Intrinsics;
import shop.BaseDialog;
import app.base.BaseActivity;

/**
 * The binding and the three observer fields stay null until onCreate has run, so any caller that
 * relies on them needs the dialog to have been created first, normally by showing it.
 */
public final class GiftFormDialog extends BaseDialog implements AnalyticsScreen {
    public static final int NO_STATE = 0;
    /**
     * The activity serves as the dialog's context (through super(owner)), as the source of
     * drawables and of the fragment manager for the date picker, and as the LifecycleOwner for
     * every LiveData observer here, so those observers follow the activity's lifecycle rather than
     * the dialog's.
     */
    public final BaseActivity owner;

    /**
     * Passed on to the date picker and read by the observers; each method below checks it for null
     * before reading its LiveData fields, except the birth-date click, which hands it on as it is.
     */
    public final CampaignsViewModel viewModel;
    /**
     * May be null. onCreate then sets no image and writes the text "null" as the value, and it
     * reads this field only while building the views.
     */
    public PhysicalGiftDto gift;

    /**
     * Assigned in onCreate once every view lookup has succeeded; the Intrinsics checks that read
     * it throw UninitializedPropertyAccessException if it is still null.
     */
    public FormBinding binding;

    /**
     * Kept so that the exact same instance can be removed in onDetachedFromWindow and registered
     * again in onAttachedToWindow; it stays null when onCreate skipped the registration because
     * viewModel or its date was null.
     */
    private Observer<Date> dateObserver;
    /**
     * Raw Observer types match the raw LiveData read from loading3 and validationErrors; both
     * fields share the keep, remove and re-add role of dateObserver.
     */
    private Observer loadingObserver;
    private Observer validationObserver;

    /**
     * Replaces the default back handling: super is never called, so back never closes the dialog
     * by itself. It opens an alert whose negative button uses DialogButtonListener.DISMISS and
     * whose positive button gets a GiftClaimClickListener bound to this dialog.
     */
    @Override public void onBackPressed() {
        // Wrapping the dialog's context in the exit alert style themes only this alert and leaves
        // the form dialog's own theme unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.CU_Components_Exit_AlertDialog));

        // All four texts are resolved from string resources through the dialog's context at the
        // moment back is pressed, so they follow the current configuration.
        builder.setTitle(getContext().getResources().getString(R.string.clear_gift_title))
            .setMessage(getContext().getResources().getString(R.string.clear_gift_description))
            .setNegativeButton(getContext().getResources().getString(R.string.confirmation_prompt_cancel), DialogButtonListener.DISMISS)
            .setPositiveButton(getContext().getResources().getString(R.string.confirmation_prompt_apply), new GiftClaimClickListener(this));
        AlertDialog dialog = builder.create();
        // Throws NullPointerException carrying the "builder.create()" text if create returned
        // null, so show is only reached with a real dialog.
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    /**
     * The activity goes to BaseDialog as the context; all three arguments are stored as given and
     * no view is built until onCreate.
     */
    public GiftFormDialog(PhysicalGiftDto gift, BaseActivity owner, CampaignsViewModel viewModel) {
        super(owner);

        this.gift = gift;

        this.owner = owner;
        this.viewModel = viewModel;
    }

    /**
     * Builds the whole form. It inflates the layout, resolves each required view in a fixed order,
     * publishes the binding, styles the open view, fills the gift texts and image, wires the
     * clicks, registers the observers and starts the countdown, returning before the missing-view
     * exception at the end.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false; the tree is attached to the dialog only
        // later through setContentView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gifts_form, null, false);
        // id always holds the resource id of the lookup being tried. When a lookup returns null,
        // the nested ifs fall through to the end of the method with id unchanged, and the
        // exception there names that view.
        int id = R.id.cancel_btn;
        // Each result is cast to the type the binding expects. A view that exists under the id but
        // has a different type throws ClassCastException here, not the missing-view exception.
        AppCompatImageButton cancelBtn = (AppCompatImageButton) ViewFinder.findChildView(view, id);
        // Every later lookup sits inside this chain, so the first null stops the search and no
        // later view is looked up at all.
        if (cancelBtn != null) {
            id = R.id.container_exchange_madpoints;
            ConstraintLayout containerExchangeMadpoints = (ConstraintLayout) ViewFinder.findChildView(view, id);
            if (containerExchangeMadpoints != null) {
                id = R.id.count_down_timer_container;
                ConstraintLayout countDownTimerContainer = (ConstraintLayout) ViewFinder.findChildView(view, id);
                if (countDownTimerContainer != null) {
                    id = R.id.editTextAddress;
                    TextInputEditText editTextAddress = (TextInputEditText) ViewFinder.findChildView(view, id);
                    if (editTextAddress != null) {
                        id = R.id.editTextAddressLine;
                        // The underline views are kept as plain View, because the binding stores
                        // them without a narrower type.
                        View editTextAddressLine = ViewFinder.findChildView(view, id);
                        if (editTextAddressLine != null) {
                            id = R.id.editTextBirthDate;
                            TextInputEditText editTextBirthDate = (TextInputEditText) ViewFinder.findChildView(view, id);
                            if (editTextBirthDate != null) {
                                id = R.id.editTextBirthDateLine;
                                View editTextBirthDateLine = ViewFinder.findChildView(view, id);
                                if (editTextBirthDateLine != null) {
                                    id = R.id.editTextEmail;
                                    TextInputEditText editTextEmail = (TextInputEditText) ViewFinder.findChildView(view, id);
                                    if (editTextEmail != null) {
                                        id = R.id.editTextEmailLine;
                                        View editTextEmailLine = ViewFinder.findChildView(view, id);
                                        if (editTextEmailLine != null) {
                                            id = R.id.editTextFathersName;
                                            TextInputEditText editTextFathersName = (TextInputEditText) ViewFinder.findChildView(view, id);
                                            if (editTextFathersName != null) {
                                                id = R.id.editTextFathersNameLine;
                                                View editTextFathersNameLine = ViewFinder.findChildView(view, id);
                                                if (editTextFathersNameLine != null) {
                                                    id = R.id.editTextName;
                                                    TextInputEditText editTextName = (TextInputEditText) ViewFinder.findChildView(view, id);
                                                    if (editTextName != null) {
                                                        id = R.id.editTextNameLine;
                                                        View editTextNameLine = ViewFinder.findChildView(view, id);
                                                        if (editTextNameLine != null) {
                                                            id = R.id.editTextPostalCode;
                                                            TextInputEditText editTextPostalCode = (TextInputEditText) ViewFinder.findChildView(view, id);
                                                            if (editTextPostalCode != null) {
                                                                id = R.id.editTextPostalCodeLine;
                                                                View editTextPostalCodeLine = ViewFinder.findChildView(view, id);
                                                                if (editTextPostalCodeLine != null) {
                                                                    id = R.id.form_balance_text_view;
                                                                    TextView formBalanceTextView = (TextView) ViewFinder.findChildView(view, id);
                                                                    if (formBalanceTextView != null) {
                                                                        id = R.id.form_image_view;
                                                                        // This is Fresco's image view; further down it gets
                                                                        // the gift image through setImageURI.
                                                                        SimpleDraweeView formImageView = (SimpleDraweeView) ViewFinder.findChildView(view, id);
                                                                        if (formImageView != null) {
                                                                            id = R.id.gift_form_clock;
                                                                            ImageView giftFormClock = (ImageView) ViewFinder.findChildView(view, id);
                                                                            if (giftFormClock != null) {
                                                                                id = R.id.gift_form_count_down_timer;
                                                                                TextView giftFormCountDownTimer = (TextView) ViewFinder.findChildView(view, id);
                                                                                if (giftFormCountDownTimer != null) {
                                                                                    id = R.id.gift_progress_bar_form;
                                                                                    SpinKitView giftProgressBarForm = (SpinKitView) ViewFinder.findChildView(view, id);
                                                                                    if (giftProgressBarForm != null) {
                                                                                        id = R.id.header_text;
                                                                                        TextView headerText = (TextView) ViewFinder.findChildView(view, id);
                                                                                        if (headerText != null) {
                                                                                            id = R.id.imageView2;
                                                                                            ImageView imageView2 = (ImageView) ViewFinder.findChildView(view, id);
                                                                                            if (imageView2 != null) {
                                                                                                id = R.id.madpoint_header;
                                                                                                TextView madpointHeader = (TextView) ViewFinder.findChildView(view, id);
                                                                                                if (madpointHeader != null) {
                                                                                                    id = R.id.open_view;
                                                                                                    // The custom open view found here is the one shaped
                                                                                                    // and colored right after setContentView.
                                                                                                    CUBackgroundOpenView openView = (CUBackgroundOpenView) ViewFinder.findChildView(view, id);
                                                                                                    if (openView != null) {
                                                                                                        id = R.id.proceed_btn;
                                                                                                        Button proceedBtn = (Button) ViewFinder.findChildView(view, id);
                                                                                                        if (proceedBtn != null) {
                                                                                                            id = R.id.reward_detail_crystals_constraint_layout;
                                                                                                            ConstraintLayout rewardDetailCrystalsConstraintLayout = (ConstraintLayout) ViewFinder.findChildView(view, id);
                                                                                                            if (rewardDetailCrystalsConstraintLayout != null) {
                                                                                                                id = R.id.textInputLayoutAddress;
                                                                                                                TextInputLayout textInputLayoutAddress = (TextInputLayout) ViewFinder.findChildView(view, id);
                                                                                                                if (textInputLayoutAddress != null) {
                                                                                                                    id = R.id.textInputLayoutBirthDate;
                                                                                                                    TextInputLayout textInputLayoutBirthDate = (TextInputLayout) ViewFinder.findChildView(view, id);
                                                                                                                    if (textInputLayoutBirthDate != null) {
                                                                                                                        id = R.id.textInputLayoutEmail;
                                                                                                                        TextInputLayout textInputLayoutEmail = (TextInputLayout) ViewFinder.findChildView(view, id);
                                                                                                                        if (textInputLayoutEmail != null) {
                                                                                                                            id = R.id.textInputLayoutFathersName;
                                                                                                                            TextInputLayout textInputLayoutFathersName = (TextInputLayout) ViewFinder.findChildView(view, id);
                                                                                                                            if (textInputLayoutFathersName != null) {
                                                                                                                                id = R.id.textInputLayoutName;
                                                                                                                                TextInputLayout textInputLayoutName = (TextInputLayout) ViewFinder.findChildView(view, id);
                                                                                                                                if (textInputLayoutName != null) {
                                                                                                                                    id = R.id.textInputLayoutPostalCode;
                                                                                                                                    TextInputLayout textInputLayoutPostalCode = (TextInputLayout) ViewFinder.findChildView(view, id);
                                                                                                                                    if (textInputLayoutPostalCode != null) {
                                                                                                                                        // The cast assumes the layout's root is a
                                                                                                                                        // ConstraintLayout; any other root type throws
                                                                                                                                        // ClassCastException here.
                                                                                                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                                                                        // Built only after every lookup returned a view, so
                                                                                                                                        // none of the binding's view fields can be null.
                                                                                                                                        FormBinding binding = new FormBinding(rootView,
                                                                                                                                            cancelBtn,
                                                                                                                                            containerExchangeMadpoints,
                                                                                                                                            countDownTimerContainer,
                                                                                                                                            editTextAddress,
                                                                                                                                            editTextAddressLine,
                                                                                                                                            editTextBirthDate,
                                                                                                                                            editTextBirthDateLine,
                                                                                                                                            editTextEmail,
                                                                                                                                            editTextEmailLine,
                                                                                                                                            editTextFathersName,
                                                                                                                                            editTextFathersNameLine,
                                                                                                                                            editTextName,
                                                                                                                                            editTextNameLine,
                                                                                                                                            editTextPostalCode,
                                                                                                                                            editTextPostalCodeLine,
                                                                                                                                            formBalanceTextView,
                                                                                                                                            formImageView,
                                                                                                                                            giftFormClock,
                                                                                                                                            giftFormCountDownTimer,
                                                                                                                                            giftProgressBarForm,
                                                                                                                                            headerText,
                                                                                                                                            imageView2,
                                                                                                                                            madpointHeader,
                                                                                                                                            openView,
                                                                                                                                            proceedBtn,
                                                                                                                                            rewardDetailCrystalsConstraintLayout,
                                                                                                                                            textInputLayoutAddress,
                                                                                                                                            textInputLayoutBirthDate,
                                                                                                                                            textInputLayoutEmail,
                                                                                                                                            textInputLayoutFathersName,
                                                                                                                                            textInputLayoutName,
                                                                                                                                            textInputLayoutPostalCode);
                                                                                                                                        // setContentView attaches the inflated tree to the
                                                                                                                                        // dialog before initWindow runs and before the
                                                                                                                                        // binding is stored in the field.
                                                                                                                                        setContentView((View) rootView);
                                                                                                                                        initWindow();
                                                                                                                                        // From here on the method reads this.binding. Since
                                                                                                                                        // it has just been set to the freshly built object,
                                                                                                                                        // every null check on it below passes in this flow.
                                                                                                                                        this.binding = binding;
                                                                                                                                        //Set Layout with direction RIGHT
                                                                                                                                        openView.setDirection(CUBackgroundOpenView.Direction.RIGHT);
                                                                                                                                        //Set line stroke width {@param stroke, @param view}
                                                                                                                                        openView.setStrokeWidth((int) android.support.v4.media.OpenViewStroke.applyHeight(openView,
                                                                                                                                            (int) androidx.activity.result.OpenViewSetup.applyOpening(openView,
                                                                                                                                                CUBackgroundOpenView.Location2.TOP, 0.15F,
                                                                                                                                                R.dimen.dialog_cu_open_height),
                                                                                                                                            R.dimen.dialog_stroke_width));
                                                                                                                                        //Set stroke gradient orientation {@param gradientDegrees}
                                                                                                                                        openView.setStrokeGradientDegrees(90);
                                                                                                                                        //Set stroke gradient {@param colors}
                                                                                                                                        openView.setStrokeGradient(new int[]{Color.parseColor("#7718d7ff"),
                                                                                                                                            Color.parseColor("#7706f919"),
                                                                                                                                            Color.parseColor("#77c20bd1")});
                                                                                                                                        // Set fill gradient {@param gradientDegrees}
                                                                                                                                        openView.setFillGradientDegrees(45);
                                                                                                                                        //Set fill color for view {@param fillColor}
                                                                                                                                        openView.setFillColor(Color.parseColor("#061621"));
                                                                                                                                        // The else branch at the end of this check throws,
                                                                                                                                        // so binding1 is known to be non-null from its
                                                                                                                                        // closing brace onward, including where the balance
                                                                                                                                        // text is set.
                                                                                                                                        FormBinding binding1 = this.binding;
                                                                                                                                        if (binding1 != null) {
                                                                                                                                            String url1;
                                                                                                                                            PhysicalGiftDto physicalGiftDto = gift;
                                                                                                                                            if (physicalGiftDto != null) {
                                                                                                                                                // getImage may return null; then no URI is set and
                                                                                                                                                // the drawee keeps whatever the layout defines.
                                                                                                                                                url1 = physicalGiftDto.getImage();
                                                                                                                                            } else {
                                                                                                                                                url1 = null;
                                                                                                                                            }
                                                                                                                                            if (!(url1 == null)) {
                                                                                                                                                FormBinding binding2 = this.binding;
                                                                                                                                                if (binding2 != null) {
                                                                                                                                                    // Uri.parse does not check the string, and Fresco
                                                                                                                                                    // loads the image asynchronously, so a bad URL shows
                                                                                                                                                    // up only as a failed load, not as an exception
                                                                                                                                                    // here.
                                                                                                                                                    binding2.formImageView.setImageURI(Uri.parse(url1));
                                                                                                                                                } else {
                                                                                                                                                    // throwUninitializedPropertyAccessException always
                                                                                                                                                    // throws; throw null after it only ends the branch,
                                                                                                                                                    // and if it were ever reached it would raise
                                                                                                                                                    // NullPointerException.
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        // binding1 comes from the check above and refers to
                                                                                                                                        // the same object as this.binding and the local
                                                                                                                                        // binding.
                                                                                                                                        TextView textView = binding1.formBalanceTextView;
                                                                                                                                        PhysicalGiftDto physicalGiftDto = gift;
                                                                                                                                        // The ternary yields an Integer or null, which
                                                                                                                                        // String.valueOf(Object) turns into text: a gift
                                                                                                                                        // value of 250 shows "250", while a null gift shows
                                                                                                                                        // "null".
                                                                                                                                        textView.setText(String.valueOf(physicalGiftDto == null ? null : Integer.valueOf(physicalGiftDto.getValue())));
                                                                                                                                        // These three texts come from string resources and
                                                                                                                                        // replace whatever text the layout defines for the
                                                                                                                                        // same views.
                                                                                                                                        binding1.madpointHeader.setText(getContext().getString(R.string.madpoints));
                                                                                                                                        binding1.proceedBtn.setText(getContext().getString(R.string.form_button));
                                                                                                                                        binding1.headerText.setText(getContext().getString(R.string.form_description));

                                                                                                                                        FormBinding binding3 = this.binding;
                                                                                                                                        if (binding3 != null) {
                                                                                                                                            // Cancel dismisses the dialog at once, without the
                                                                                                                                            // confirmation alert that back shows.
                                                                                                                                            binding3.cancelBtn.setOnClickListener(v -> dismiss());

                                                                                                                                            // ClickRouter receives this dialog and the selector
                                                                                                                                            // 1; what proceed does is decided there.
                                                                                                                                            binding3.proceedBtn.setOnClickListener(new ClickRouter(this, 1));

                                                                                                                                            TextInputEditText dateEditBirthDate = binding3.editTextBirthDate;
                                                                                                                                            // A null key listener stops the keyboard from
                                                                                                                                            // editing the field while it stays clickable; in the
                                                                                                                                            // shown code its text is set only by the date
                                                                                                                                            // observer.
                                                                                                                                            dateEditBirthDate.setKeyListener(null);
                                                                                                                                            // Each click creates and shows a new
                                                                                                                                            // DatePickerFragment with the shared viewModel,
                                                                                                                                            // using the activity's fragment manager and a null
                                                                                                                                            // tag.
                                                                                                                                            dateEditBirthDate.setOnClickListener(v -> new DatePickerFragment(getContext(), viewModel).show(owner.getSupportFragmentManager(), null));
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        // A null viewModel or a null date field skips the
                                                                                                                                        // registration, leaving dateObserver null, which the
                                                                                                                                        // attach and detach methods then also skip.
                                                                                                                                        CampaignsViewModel campaignsViewModel = viewModel;
                                                                                                                                        if (campaignsViewModel != null) {
                                                                                                                                            LiveData<Date> date = campaignsViewModel.date;
                                                                                                                                            if (date != null) {
                                                                                                                                                // The observers here and below are tied to owner's
                                                                                                                                                // lifecycle, not to this dialog. They are removed when
                                                                                                                                                // the dialog leaves the window and added again when
                                                                                                                                                // it returns.
                                                                                                                                                dateObserver = date1 -> {
                                                                                                                                                    // A null date clears the field; this is what happens
                                                                                                                                                    // when onDetachedFromWindow resets the date while
                                                                                                                                                    // the observer is still attached.
                                                                                                                                                    if (date1 != null) {
                                                                                                                                                        // A new SimpleDateFormat with the default locale is
                                                                                                                                                        // built on every update; the pattern gives two-digit
                                                                                                                                                        // day, two-digit month and four-digit year joined by
                                                                                                                                                        // hyphens. The lambda uses the local binding, which
                                                                                                                                                        // is the same object as this.binding.
                                                                                                                                                        binding.editTextBirthDate.setText(new SimpleDateFormat("dd-MM-yyyy").format(date1));
                                                                                                                                                    } else {
                                                                                                                                                        binding.editTextBirthDate.setText("");
                                                                                                                                                    }
                                                                                                                                                };
                                                                                                                                                // Registered against owner, so updates arrive only
                                                                                                                                                // while the activity is at least started, and a
                                                                                                                                                // value already held by the LiveData is delivered
                                                                                                                                                // once the observer becomes active.
                                                                                                                                                date.observe(owner, dateObserver);
                                                                                                                                            }
                                                                                                                                        }

                                                                                                                                        // Same guard pattern as the date block: with no
                                                                                                                                        // viewModel or no loading3 the observer is never
                                                                                                                                        // created, and loadingObserver stays null.
                                                                                                                                        CampaignsViewModel viewModel1 = this.viewModel;
                                                                                                                                        if (viewModel1 != null) {
                                                                                                                                            LiveData loading3 = viewModel1.loading3;
                                                                                                                                            if (loading3 != null) {
                                                                                                                                                // DelegatingStateObserver receives this dialog and
                                                                                                                                                // the selector 0; the instance is stored so the
                                                                                                                                                // detach and attach methods can remove and re-add
                                                                                                                                                // the very same object.
                                                                                                                                                loadingObserver = new DelegatingStateObserver(this, 0);
                                                                                                                                                loading3.observe(owner, loadingObserver);
                                                                                                                                            }
                                                                                                                                        }

                                                                                                                                        // Same pattern for validation errors;
                                                                                                                                        // validationObserver stays null if viewModel or its
                                                                                                                                        // validationErrors field is null.
                                                                                                                                        CampaignsViewModel viewModel2 = this.viewModel;
                                                                                                                                        if (viewModel2 != null) {
                                                                                                                                            LiveData validationErrors = viewModel2.validationErrors;
                                                                                                                                            if (validationErrors != null) {
                                                                                                                                                // CampaignStateObserver receives this dialog and the
                                                                                                                                                // selector 1, and is stored in validationObserver
                                                                                                                                                // for later removal and re-registration.
                                                                                                                                                validationObserver = new CampaignStateObserver(this, 1);
                                                                                                                                                validationErrors.observe(owner, validationObserver);
                                                                                                                                            }
                                                                                                                                        }

                                                                                                                                        // CountDown timer initialization
                                                                                                                                        FormBinding binding4 = this.binding;
                                                                                                                                        // Guard for the countdown block: with no binding it
                                                                                                                                        // throws before any timer is created.
                                                                                                                                        if (binding4 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        CampaignsViewModel viewModel3 = this.viewModel;
                                                                                                                                        LiveData basket;
                                                                                                                                        BasketDto basketDto;
                                                                                                                                        Long reservedUntil;
                                                                                                                                        // The basket's current value is read once, here.
                                                                                                                                        // Later changes to the basket do not reach this
                                                                                                                                        // timer, and a null viewModel, basket or basket
                                                                                                                                        // value all give a null reservedUntil.
                                                                                                                                        if (viewModel3 != null && (basket = viewModel3.basket) != null
                                                                                                                                            && (basketDto = (BasketDto) basket.getValue()) != null) {
                                                                                                                                            reservedUntil = basketDto.getReservedUntil();
                                                                                                                                        } else {
                                                                                                                                            reservedUntil = null;
                                                                                                                                        }
                                                                                                                                        // Falls back to 600000 only when no reservation time
                                                                                                                                        // was found. With no basket value, reservedUntil is
                                                                                                                                        // null and timer becomes 600000; with a basket
                                                                                                                                        // reserved until 5000, timer is 5000.
                                                                                                                                        long timer = reservedUntil == null ? 600000L : reservedUntil.longValue();

                                                                                                                                        // Both the raw, possibly null reservedUntil and the
                                                                                                                                        // resolved timer are passed, together with the
                                                                                                                                        // binding and this dialog, so the timer itself can
                                                                                                                                        // tell whether a reservation time existed.
                                                                                                                                        CountdownTimer countDownTimerPrepaid = new CountdownTimer(binding4, this, reservedUntil, timer);
                                                                                                                                        countDownTimerPrepaid.start();

                                                                                                                                        // Success ends here, so the missing-view exception
                                                                                                                                        // below runs only when some lookup returned null.
                                                                                                                                        return;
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
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup's resource id. If the proceed_btn lookup returned null,
        // for example, the message ends with that id's full resource name.
        String missingId = view.getResources().getResourceName(id);
        // NullPointerException is thrown on purpose so that a layout without a required view fails
        // at creation instead of later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * On the first show, onCreate has already registered the observers, and LiveData.observe
     * returns without adding an observer that is already attached to the same owner. This method
     * therefore matters only after onDetachedFromWindow removed them.
     */
    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewModel != null) {
            // Each guard skips an observer that onCreate never created, and a LiveData field that
            // is null on the view model.
            if (dateObserver != null && viewModel.date != null) {
                // When re-added, the date observer receives the current value once owner is
                // active; after a detach that value is the null set there, so the birth-date field
                // comes back empty.
                viewModel.date.observe(owner, dateObserver);
            }
            // The loading and validation observers are re-added with the same instances, so a
            // later detach can remove them again by reference.
            if (loadingObserver != null && viewModel.loading3 != null) {
                viewModel.loading3.observe(owner, loadingObserver);
            }
            if (validationObserver != null && viewModel.validationErrors != null) {
                viewModel.validationErrors.observe(owner, validationObserver);
            }
        }
    }

    /**
     * Runs when the dialog's window is removed. The date is cleared first and only then are the
     * observers removed; the other two LiveData keep their values.
     */
    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CampaignsViewModel campaignsViewModel = viewModel;
        // date is a MutableLiveData here, which is what allows setValue below; the viewModel null
        // check happens inline.
        MutableLiveData<Date> date = campaignsViewModel == null ? null : campaignsViewModel.date;
        if (date != null) {
            // setValue runs while dateObserver is still attached, so if owner is active the
            // birth-date field is cleared, and every other observer of date also sees null.
            // setValue needs the main thread, which window callbacks run on.
            date.setValue(null);
            if (dateObserver != null) {
                // Removing after the reset matters: removing first would leave the field showing
                // the old date text while the view model already holds null.
                date.removeObserver(dateObserver);
            }
        }
        if (campaignsViewModel != null) {
            // These two observers are only removed, not reset, so their LiveData values remain for
            // whoever else observes them.
            if (loadingObserver != null && campaignsViewModel.loading3 != null) {
                campaignsViewModel.loading3.removeObserver(loadingObserver);
            }
            if (validationObserver != null && campaignsViewModel.validationErrors != null) {
                campaignsViewModel.validationErrors.removeObserver(validationObserver);
            }
        }
    }

    /**
     * A fixed name reported through AnalyticsScreen, the same for every gift.
     */
    @Override public String getScreenName() {
        // Any change to this string changes how this screen is counted in analytics.
        return "GiftDialog";
    }

    /**
     * Marks one input as invalid: sets the layout's error text, swaps the given view's background
     * for the error drawable and attaches a watcher that undoes both. Neither argument is checked
     * for null.
     */
    public final void showFieldError(final TextInputLayout inputLayout, final String message, final View view) {
        inputLayout.setError(message);
        // getDrawable is taken from the activity, so the drawable follows the activity's theme.
        view.setBackground(owner.getDrawable(R.drawable.edittext_error));
        // Without this watcher the error text and red background would stay after the user
        // corrects the field.
        attachErrorWatcher(inputLayout, view);
    }

    /**
     * Clears the error once the user types into the layout's edit text. When the layout holds no
     * EditText, getEditText returns null, nothing is attached, and the error stays until set
     * again.
     */
    public final void attachErrorWatcher(TextInputLayout inputLayout, View view) {
        EditText et = inputLayout.getEditText();
        if (et != null) {
            // The anonymous watcher keeps references to inputLayout, view and this dialog for as
            // long as the EditText holds the listener.
            et.addTextChangedListener(new TextWatcher() {
                // The before and on callbacks only check that s is not null and otherwise do
                // nothing; the work happens in afterTextChanged.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {Intrinsics.checkNotNullParameter(s, "s");}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {Intrinsics.checkNotNullParameter(s, "s");}

                @Override
                public void afterTextChanged(Editable s) {
                    // Throws NullPointerException if the text is null, before any view is touched.
                    Intrinsics.checkNotNullParameter(s, "s");
                    // Only non-empty text clears the error. Typing "a" removes the error and
                    // restores the background, while deleting everything back to "" changes
                    // nothing and does not bring the error back.
                    if (!TextUtils.isEmpty(s)) {
                        // Passing null to setError removes the error text shown by the
                        // TextInputLayout.
                        inputLayout.setError(null);
                        // layer_653 is set as the normal background on every non-empty edit,
                        // whatever background the view had before showFieldError replaced it.
                        view.setBackground(owner.getDrawable(R.drawable.layer_653));
                    }
                }
            });
        }
    }
}
