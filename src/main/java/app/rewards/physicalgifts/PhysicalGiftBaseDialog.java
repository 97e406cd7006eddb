/*
 * A shop result dialog with a title and a message that differs from its base only by reporting its
 * own class name to analytics.
 */
package app.rewards.physicalgifts;

import android.content.Context;

import shop.ShopResultDialog;

public final class PhysicalGiftBaseDialog extends ShopResultDialog {
    public PhysicalGiftBaseDialog(String title, String message, Context context) {
        super(title, message, context);
    }

    @Override
    public String getScreenName() {
        return PhysicalGiftBaseDialog.class.getSimpleName();
    }
}
