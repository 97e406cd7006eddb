/*
 * Holds the bundle detail dialog's views for the code that shows a bundle. The caller finds or
 * builds each view and passes it to the constructor, so this class does no lookup or inflation of
 * its own. All fields are final, so one instance stays tied to the one set of views it was built
 * with.
 */
package app.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import views.CommonContainerBinding;

/**
 * The bundle detail dialog (layout dialog_shop_details): frame and close button, description,
 * buy button, price and crystals row, learn-more link, subtitle and the title image.
 */
public final class DetailBinding {
    public final ConstraintLayout root;
    public final CommonContainerBinding commonContainer;
    public final TextView descriptionText;
    public final Button detailButton;
    public final ConstraintLayout detailLayout;
    public final RewardBinding crystals;
    public final TextView learnMoreText;
    public final TextView subtitleText;
    public final SimpleDraweeView titleImageView;

    /**
     * Stores each argument as given, with no null check. The two ConstraintLayout parameters are
     * not adjacent, so keep root first and detailLayout fifth; a swap still compiles but binds the
     * wrong layout.
     */
    public DetailBinding(ConstraintLayout root, CommonContainerBinding commonContainer, TextView descriptionText,
            Button detailButton, ConstraintLayout detailLayout, RewardBinding crystals, TextView learnMoreText,
            TextView subtitleText, SimpleDraweeView titleImageView) {
        this.root = root;
        this.commonContainer = commonContainer;
        this.descriptionText = descriptionText;
        this.detailButton = detailButton;
        this.detailLayout = detailLayout;
        this.crystals = crystals;
        this.learnMoreText = learnMoreText;
        this.subtitleText = subtitleText;
        this.titleImageView = titleImageView;
    }
}
