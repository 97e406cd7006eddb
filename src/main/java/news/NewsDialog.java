/*
 * Dialog that shows a single news item. The constructor stores the item and plays the
 * dialog-appear sound. onCreate inflates the layout, resolves every required view into a
 * NewsDialogBinding and fetches the RemoteApi from the app component, then calls initObservers.
 * initObservers styles the decorative open-view frame, makes the window full screen with an inset
 * transparent background, fills the title, image, date and description from whichever item fields
 * are non-null, and wires the close button. It reads newsItem's fields directly, so a null item
 * fails there.
 */
package news;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseDialog;
import app.binding.NewsDialogBinding;
import app.di.AppComponentProvider;
import app.dialogs.ClickRouter;
import androidx.core.text.HtmlCompat;
import app.entity.NewsEntity;
import app.format.DatePattern;

import java.text.SimpleDateFormat;
import sound.SoundPlayer;

import android.widget.ImageView;

import java.util.Locale;

import gr.ixvoza.cu.cu_vr.R;
import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;


import java.util.Date;
import java.util.Objects;

import app.repository.RemoteApi;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class NewsDialog extends BaseDialog {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created in onCreate only after every view lookup succeeds, then read by initObservers.
     */
    public NewsDialogBinding binding;
    public NewsEntity newsItem;
    /**
     * Assigned in onCreate from the app component after the content view is set.
     */
    public RemoteApi repository;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so the root ConstraintLayout itself becomes the dialog's
        // content view.
        final View view = inflater.inflate(R.layout.dialog_news, null, false);

        final ConstraintLayout root = (ConstraintLayout) view;
        // Tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.news_close_button;
        // The nested checks resolve the views one at a time; the first null leaves missingId on
        // that view and falls through to the exception at the end.
        final AppCompatImageButton closeButton =
                (AppCompatImageButton) view.findViewById(R.id.news_close_button);
        if (closeButton != null) {
            missingId = R.id.news_date_text_view;
            final TextView dateTextView = (TextView) view.findViewById(R.id.news_date_text_view);
            if (dateTextView != null) {
                missingId = R.id.news_description_text_view;
                final TextView descriptionTextView =
                        (TextView) view.findViewById(R.id.news_description_text_view);
                if (descriptionTextView != null) {
                    missingId = R.id.news_image_view;
                    final ImageView imageView =
                            (ImageView) view.findViewById(R.id.news_image_view);
                    if (imageView != null) {
                        missingId = R.id.news_open_view;
                        final CUBackgroundOpenView openView =
                                (CUBackgroundOpenView) view.findViewById(R.id.news_open_view);
                        if (openView != null) {
                            missingId = R.id.news_scroll_view;
                            final ScrollView scrollView = (ScrollView) view.findViewById(R.id.news_scroll_view);
                            if (scrollView != null) {
                                missingId = R.id.news_title_text_view;
                                final TextView titleTextView =
                                        (TextView) view.findViewById(R.id.news_title_text_view);
                                if (titleTextView != null) {
                                    // Reached only when all seven looked-up views were found.
                                    binding = new NewsDialogBinding(root, root, closeButton, dateTextView,
                                            descriptionTextView, imageView, openView, scrollView, titleTextView);
                                    setContentView(root);

                                    // getComponent must return an AppComponentProvider or the cast
                                    // throws ClassCastException; a null repository throws
                                    // NullPointerException with the message below.
                                    final RemoteApi appRepository =
                                            ((AppComponentProvider) getComponent()).component.repository();
                                    Objects.requireNonNull(appRepository,
                                            "Cannot return null from a non-@Nullable component method");
                                    repository = appRepository;

                                    // Must run after binding is assigned, because initObservers
                                    // reads every view through it.
                                    initObservers();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the date view is missing, missingId still holds news_date_text_view and
        // the message names that resource.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void initObservers() {
        binding.newsOpenView.setDirection(CUBackgroundOpenView.Direction.DOWN);
        binding.newsOpenView.setLocation(CUBackgroundOpenView.Location2.RIGHT);
        binding.newsOpenView.setCuOpenCenterRatio(0.95f);
        binding.newsOpenView.setCuOpenHeight((int) getContext().getResources().getDimension(R.dimen.dialog_cu_open_height));
        binding.newsOpenView.setStrokeWidth((int) getContext().getResources().getDimension(R.dimen.dialog_stroke_width));
        binding.newsOpenView.setStrokeGradientDegrees(90);
        // The stroke gradient repeats one color across all six stops, so the stroke looks even
        // despite the gradient call.
        binding.newsOpenView.setStrokeGradient(new int[]{Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"),
                Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"), Color.parseColor("#b300a8a9"),
                Color.parseColor("#b300a8a9")});
        binding.newsOpenView.setFillGradientDegrees(45);
        binding.newsOpenView.setFillColor(Color.BLACK);
        // Throws if the dialog has no window; the window fills the screen, and the inset
        // background below shrinks the content area inside it.
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        final Drawable layerBg = new ColorDrawable(Color.TRANSPARENT);
        final int verticalDimension = (int) getContext().getResources()
                .getDimension(R.dimen.dialog_stack_vertical_inset);
        final int horizontalDimension = (int) getContext().getResources()
                .getDimension(R.dimen.dialog_stack_horizontal_inset);
        // The insets are twice the horizontal and four times the vertical dimension; with 16 px
        // and 10 px that gives 32 px left and right and 40 px top and bottom.
        final InsetDrawable stackBackgroundDrawable =
                new InsetDrawable(layerBg, horizontalDimension * 2, verticalDimension * 4,
                        horizontalDimension * 2, verticalDimension * 4);
        Objects.requireNonNull(getWindow())
                .setBackgroundDrawable(stackBackgroundDrawable);

        // Each field is optional: a null value leaves whatever the layout already shows in that
        // view.
        if (newsItem.title != null) {
            binding.newsTitleTextView.setText(newsItem.title);
        }
        if (newsItem.image != null) {
            try {
                // Failures from Uri.parse or setImageURI are recorded to Crashlytics instead of
                // being thrown out of the dialog setup.
                Uri uri = Uri.parse(newsItem.image);
                binding.newsImageView.setImageURI(uri);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        if (newsItem.date != null) {
            // Formats the date with the DatePattern day-month-year pattern in the device's default
            // locale.
            String newsDate = new SimpleDateFormat(DatePattern.DATE_FORMAT_DAY_MONTH_YEAR_DOT.getPattern(), Locale.getDefault()).format(newsItem.date);
            binding.newsDateTextView.setText(newsDate);
        }
        if (newsItem.description != null) {
            // The description is parsed as HTML in legacy mode, and LinkMovementMethod makes its
            // links tappable.
            binding.newsDescriptionTextView.setText(HtmlCompat.fromHtml(newsItem.description, HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.newsDescriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        binding.newsCloseButton.setOnClickListener(new ClickRouter(this, 3));
    }

    /**
     * The appear sound plays as soon as the dialog is constructed, before it is shown.
     */
    public NewsDialog(NewsEntity newsItem, Context context) {
        super(context, R.style.CU_Components_Game_Dialog);
        this.newsItem = newsItem;
        SoundPlayer.play(context, R.raw.appear_dialog);
    }
}
