/*
 * Carries the views of the bundle exchange dialog to the code that confirms a purchase.
 * RedeemBinding inflates the same dialog_shop_exchange layout and looks up its views by id itself.
 * This class instead receives views its caller has already found and keeps them in final fields.
 * It has no behaviour beyond that, so changing the dialog means changing the field list, the
 * constructor and every call site together.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;

import gr.ixvoza.cu.utils.cu.CUBackgroundOpenView;

/**
 * The bundle exchange (confirm) dialog, layout dialog_shop_exchange.
 */
public final class ExchangeBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout exchangeLayout;
    public final AppCompatImageView exchangeImageView;
    public final TextView continueTextView;
    public final ImageView crystalImageView;
    public final TextView balanceTextView;
    public final Button buyButton;
    public final AppCompatImageButton cancelButton;
    public final TextView crystalsTextView;
    public final SimpleDraweeView cuAroundTitleImageView;
    public final CUBackgroundOpenView openView;
    public final SimpleDraweeView physicalGiftTitleImageView;
    public final TextView plusTextView;
    public final SpinKitView progressBar;
    public final SimpleDraweeView titleImageView;

    /**
     * Assigns each argument to the field of the same name, with no null check. Several parameters
     * share a type: three SimpleDraweeView images and four TextView labels (continue, balance,
     * crystals, plus). A swapped argument therefore still compiles and binds the wrong view.
     */
    public ExchangeBinding(ConstraintLayout root, ConstraintLayout exchangeLayout, AppCompatImageView exchangeImageView,
            TextView continueTextView, ImageView crystalImageView, TextView balanceTextView, Button buyButton,
            AppCompatImageButton cancelButton, TextView crystalsTextView, SimpleDraweeView cuAroundTitleImageView,
            CUBackgroundOpenView openView, SimpleDraweeView physicalGiftTitleImageView, TextView plusTextView,
            SpinKitView progressBar, SimpleDraweeView titleImageView) {
        this.root = root;
        this.exchangeLayout = exchangeLayout;
        this.exchangeImageView = exchangeImageView;
        this.continueTextView = continueTextView;
        this.crystalImageView = crystalImageView;
        this.balanceTextView = balanceTextView;
        this.buyButton = buyButton;
        this.cancelButton = cancelButton;
        this.crystalsTextView = crystalsTextView;
        this.cuAroundTitleImageView = cuAroundTitleImageView;
        this.openView = openView;
        this.physicalGiftTitleImageView = physicalGiftTitleImageView;
        this.plusTextView = plusTextView;
        this.progressBar = progressBar;
        this.titleImageView = titleImageView;
    }
}
