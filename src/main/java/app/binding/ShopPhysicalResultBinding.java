/*
 * Plain holder for the claim result dialog's views, each passed in by the caller and stored as
 * given, with no lookup or null check. The constructor's parameters follow the field order;
 * message and title are both TextView and sit next to each other, so passing them swapped compiles
 * and shows each text in the other's place.
 */
package app.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

/**
 * The result of a gift or code claim (layout dialog_shop_physical_result): the code, title,
 * message, confirm and close buttons and the frame.
 */
public final class ShopPhysicalResultBinding {
    public final ConstraintLayout root;
    public final TextView giftCode;
    public final AppCompatImageView exchangeImage;
    public final Button confirmButton;
    public final AppCompatImageButton cancelButton;
    public final TextView message;
    public final TextView title;
    public final CUBackgroundOpenView settingsOpenView;

    public ShopPhysicalResultBinding(ConstraintLayout root, TextView giftCode, AppCompatImageView exchangeImage,
            Button confirmButton, AppCompatImageButton cancelButton, TextView message, TextView title,
            CUBackgroundOpenView settingsOpenView) {
        this.root = root;
        this.giftCode = giftCode;
        this.exchangeImage = exchangeImage;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.message = message;
        this.title = title;
        this.settingsOpenView = settingsOpenView;
    }
}
