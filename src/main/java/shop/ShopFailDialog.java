/*
 * Fail variant of the shop result dialog: it reuses the base layout and behavior and only reports
 * its own screen name.
 */
package shop;

import android.content.Context;

public final class ShopFailDialog extends ShopResultDialog {
    @Override // analytics.AnalyticsScreen
    public String getScreenName() {
        return ShopFailDialog.class.getSimpleName();
    }

    public ShopFailDialog(String str, String str2, Context context) {
        super(str, str2, context);
    }
}
