/*
 * Holds the already-found views of the campaign-info dialog: its exit button, the scrolling text
 * with its title, and the open-view frame behind them.
 */
package app.assetpack;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

/** View binding of dialog_campaign_info. */
public final class CampaignInfoBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton campaignInfoExitButton;
    public final ScrollView campaignInfoScroll;
    public final TextView campaignInfoText;
    public final TextView campaignInfoTitle;
    /**
     * This is the frame that OpenViewSetup.applyOpening and OpenViewStroke.applyHeight take to
     * place its opening and read its stroke width.
     */
    public final CUBackgroundOpenView openView;

    /**
     * Each argument is stored as given, with no lookup or null check, so the caller must pass the
     * views from the inflated dialog.
     */
    public CampaignInfoBinding(ConstraintLayout root, AppCompatImageButton campaignInfoExitButton,
                               ScrollView campaignInfoScroll, TextView campaignInfoText,
                               TextView campaignInfoTitle, CUBackgroundOpenView openView) {
        this.root = root;
        this.campaignInfoExitButton = campaignInfoExitButton;
        this.campaignInfoScroll = campaignInfoScroll;
        this.campaignInfoText = campaignInfoText;
        this.campaignInfoTitle = campaignInfoTitle;
        this.openView = openView;
    }
}
