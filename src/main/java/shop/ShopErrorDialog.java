package shop;

import android.content.Context;

import gr.ixvoza.cu.cu_vr.R;

/**
 * A failed claim with only its details: the generic claim failure title over them.
 */
public final class ShopErrorDialog extends ShopResultDialog {

    public ShopErrorDialog(String details, Context context) {
        super(context.getString(R.string.claim_physical_gift_failure), details, context);
    }

    @Override
    public String getScreenName() {
        return ShopErrorDialog.class.getSimpleName();
    }
}
