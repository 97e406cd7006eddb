/*
 * Inflates the daily bonus item layout and resolves its ten required child views. It exposes the
 * root and eight of them through two sets of final fields that point at the same objects. inflate
 * attaches the new view to the parent when asked, then runs the lookups in a fixed order and
 * throws on the first id it cannot find. The constructor only copies references, so both names of
 * each pair always refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.ixvoza.cu.cu_vr.R;

import views.ViewFinder;

public final class DailyBonusItemBinding {
    public final ConstraintLayout root;

    public final View imageGlowAnimation;

    public final AppCompatTextView tvDailyBonusCrystalValue;

    public final AppCompatImageView imageGiftBonus;

    public final AppCompatTextView tvDailyBonusItemTitle;

    /**
     * This is the only stored view with no second name in the alias set.
     */
    public final ImageView background;

    public final ImageView imageStatusBonus;

    public final ConstraintLayout ribbon;

    public final AppCompatTextView ribbonText;
    // The same views under the names DailyBonusAdapter and ItemClaimClickAction read.
    public final ConstraintLayout rootView;
    public final View glow;
    public final AppCompatTextView crystalValue;
    public final AppCompatImageView giftImage;
    public final AppCompatTextView itemTitle;
    public final ImageView statusImage;
    public final ConstraintLayout xpRibbon;
    public final AppCompatTextView xpRibbonText;

    public static DailyBonusItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which the
        // lookups and the ConstraintLayout cast need; parent still supplies the layout params.
        View rootView = inflater.inflate(R.layout.daily_bonus_item, parent, false);
        // When attachToParent is true, the view is added before the lookups run. A missing child
        // then throws after the view is already in parent, and parent must be non-null in this
        // case.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id tracks the lookup in progress, and the exception message uses it on failure. For
        // example, a layout that lacks xp_ribbon_bg reports that name, even though xp_ribbon was
        // found.
        int id = R.id.animation_glow;
        View imageGlowAnimation = ViewFinder.findChildViewById(rootView, R.id.animation_glow);
        if (imageGlowAnimation != null) {
            id = R.id.container_gift;
            ConstraintLayout giftContainer = (ConstraintLayout) ViewFinder.findChildViewById(rootView,
                    R.id.container_gift);
            // container_gift must be present for inflate to succeed, although the binding has no
            // field for it.
            if (giftContainer != null) {
                id = R.id.daily_bonus_crystal_value;
                AppCompatTextView tvDailyBonusCrystalValue = (AppCompatTextView) ViewFinder.findChildViewById(rootView,
                        R.id.daily_bonus_crystal_value);
                if (tvDailyBonusCrystalValue != null) {
                    id = R.id.daily_bonus_gift_image;
                    AppCompatImageView imageGiftBonus = (AppCompatImageView) ViewFinder.findChildViewById(rootView,
                            R.id.daily_bonus_gift_image);
                    if (imageGiftBonus != null) {
                        id = R.id.daily_bonus_item_title;
                        AppCompatTextView tvDailyBonusItemTitle = (AppCompatTextView) ViewFinder.findChildViewById(
                                rootView, R.id.daily_bonus_item_title);
                        if (tvDailyBonusItemTitle != null) {
                            id = R.id.image_background;
                            ImageView background = (ImageView) ViewFinder.findChildViewById(rootView,
                                    R.id.image_background);
                            if (background != null) {
                                id = R.id.status_image;
                                ImageView imageStatusBonus = (ImageView) ViewFinder.findChildViewById(rootView,
                                        R.id.status_image);
                                if (imageStatusBonus != null) {
                                    id = R.id.xp_ribbon;
                                    ConstraintLayout ribbon = (ConstraintLayout) ViewFinder.findChildViewById(rootView,
                                            R.id.xp_ribbon);
                                    if (ribbon != null) {
                                        id = R.id.xp_ribbon_bg;
                                        AppCompatImageView ribbonBg = (AppCompatImageView) ViewFinder
                                                .findChildViewById(rootView, R.id.xp_ribbon_bg);
                                        // xp_ribbon_bg is likewise required for inflate to succeed
                                        // but is not stored in a field.
                                        if (ribbonBg != null) {
                                            id = R.id.xp_ribbon_text;
                                            AppCompatTextView ribbonText = (AppCompatTextView) ViewFinder
                                                    .findChildViewById(rootView, R.id.xp_ribbon_text);
                                            if (ribbonText != null) {
                                                return new DailyBonusItemBinding((ConstraintLayout) rootView,
                                                        imageGlowAnimation, giftContainer, tvDailyBonusCrystalValue,
                                                        imageGiftBonus, tvDailyBonusItemTitle, background,
                                                        imageStatusBonus, ribbon, ribbonBg, ribbonText);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Copies references with no null checks; when it is called directly rather than through
     * inflate, nothing guarantees that the views exist.
     */
    public DailyBonusItemBinding(ConstraintLayout rootView, View imageGlowAnimation,
            ConstraintLayout giftContainer,
            AppCompatTextView tvDailyBonusCrystalValue,
            AppCompatImageView imageGiftBonus,
            AppCompatTextView tvDailyBonusItemTitle,
            ImageView background, ImageView imageStatusBonus,
            ConstraintLayout ribbon, AppCompatImageView ribbonBg,
            AppCompatTextView ribbonText) {

        this.root = rootView;
        this.imageGlowAnimation = imageGlowAnimation;
        this.tvDailyBonusCrystalValue = tvDailyBonusCrystalValue;
        this.imageGiftBonus = imageGiftBonus;
        this.tvDailyBonusItemTitle = tvDailyBonusItemTitle;
        this.background = background;
        this.imageStatusBonus = imageStatusBonus;
        this.ribbon = ribbon;
        this.ribbonText = ribbonText;
        // rootView receives the same argument as root, and each later alias repeats an earlier
        // assignment, so either name can be used for the same view.
        this.rootView = rootView;
        this.glow = imageGlowAnimation;
        this.crystalValue = tvDailyBonusCrystalValue;
        this.giftImage = imageGiftBonus;
        this.itemTitle = tvDailyBonusItemTitle;
        this.statusImage = imageStatusBonus;
        this.xpRibbon = ribbon;
        this.xpRibbonText = ribbonText;
    }
}
