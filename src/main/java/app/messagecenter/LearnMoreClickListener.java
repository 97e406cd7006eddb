/*
 * Opens a CampaignInfoDialog with the more-info text of the gift held by the GiftDetailsDialog
 * given as target.
 */
package app.messagecenter;

import android.view.View;

import app.dialogs.CampaignInfoDialog;
import app.dialogs.GiftDetailsDialog;

/** The learn-more link of a gift's details (kind 1): the gift's further information. */
public final class LearnMoreClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LearnMoreClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any target other than a GiftDetailsDialog fails here with a ClassCastException.
        GiftDetailsDialog dialog = (GiftDetailsDialog) target;
        new CampaignInfoDialog(dialog.gift.getMoreInfo(), dialog.getContext()).show();
    }
}
