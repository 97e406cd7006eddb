/*
 * Holds the views of the large day-7 daily-bonus item: the title, the background and astronaut
 * images, the heart and loot decorations, the status image and the XP ribbon. The views arrive
 * already found and are only stored here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of daily_bonus_item_big (the large day-7 item), as DailyBonusAdapter looks them up.
 */
public final class DailyBonusLargeItemBinding {
    /**
     * Root of the item, passed in along with every child view.
     */
    public final ConstraintLayout root;
    public final View glow;
    public final AppCompatTextView itemTitle;
    public final ImageView heartDay7Bottom;
    public final ImageView heartDay7Top;
    public final ImageView itemBackground;
    public final ImageView itemBackgroundAustronaut;
    public final ImageView lootDay7Bottom;
    public final ImageView lootDay7Right;
    public final ImageView lootDay7Top;
    /**
     * statusImage is a separate view from the backgrounds, so an item's status can be shown
     * without changing its artwork.
     */
    public final ImageView statusImage;
    /**
     * The ribbon's own ConstraintLayout holds its background image and text, so hiding xpRibbon
     * hides both.
     */
    public final ConstraintLayout xpRibbon;
    public final AppCompatImageView xpRibbonBg;
    public final AppCompatTextView xpRibbonText;

    /**
     * No lookup happens here: each view is stored exactly as the caller passes it, in parameter
     * order.
     */
    public DailyBonusLargeItemBinding(ConstraintLayout root, View glow, AppCompatTextView itemTitle,
            ImageView heartDay7Bottom, ImageView heartDay7Top, ImageView itemBackground,
            ImageView itemBackgroundAustronaut, ImageView lootDay7Bottom, ImageView lootDay7Right,
            ImageView lootDay7Top, ImageView statusImage, ConstraintLayout xpRibbon,
            AppCompatImageView xpRibbonBg, AppCompatTextView xpRibbonText) {
        this.root = root;
        this.glow = glow;
        this.itemTitle = itemTitle;
        this.heartDay7Bottom = heartDay7Bottom;
        this.heartDay7Top = heartDay7Top;
        this.itemBackground = itemBackground;
        this.itemBackgroundAustronaut = itemBackgroundAustronaut;
        this.lootDay7Bottom = lootDay7Bottom;
        this.lootDay7Right = lootDay7Right;
        this.lootDay7Top = lootDay7Top;
        this.statusImage = statusImage;
        this.xpRibbon = xpRibbon;
        this.xpRibbonBg = xpRibbonBg;
        this.xpRibbonText = xpRibbonText;
    }
}
