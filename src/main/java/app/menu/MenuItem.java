/*
 * Describes one burger-menu entry: title and image resource ids, an optional title text and image
 * URL, a click action, an item code and a view type. Equality and hashing use all seven fields,
 * including the action, so items built with different action objects are unequal unless those
 * objects compare equal. A second constructor, taking extra arguments and a mask, keeps only the
 * first five values and sets both optional strings to null.
 */
package app.menu;

import app.burgermenu.BurgerMenuItemType;
import app.burgermenu.BurgerMenuViewType;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {
    /**
     * Runs when the entry is chosen; it takes no input and returns Unit.
     */
    public final Function0<Unit> action;
    public final int imageResourceId;
    public final String imageUrl;
    public final BurgerMenuItemType menuItemCode;
    public final String titleText;
    public final int titleResourceId;
    public final BurgerMenuViewType viewType;

    /**
     * titleText and imageUrl are the only arguments allowed to be null; the other object arguments
     * are checked here.
     */
    public MenuItem(int titleResourceId, int imageResourceId, Function0<Unit> action, BurgerMenuItemType menuItemCode, BurgerMenuViewType viewType, String titleText, String imageUrl) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(menuItemCode, "menuItemCode");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        this.titleResourceId = titleResourceId;
        this.imageResourceId = imageResourceId;
        this.action = action;
        this.menuItemCode = menuItemCode;
        this.viewType = viewType;
        this.titleText = titleText;
        this.imageUrl = imageUrl;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MenuItem)) {
            return false;
        }
        MenuItem menuItem = (MenuItem) object;
        // Item code and view type are compared by reference, the action and the optional strings
        // through areEqual, which treats two nulls as equal.
        if (this.titleResourceId != menuItem.titleResourceId || this.imageResourceId != menuItem.imageResourceId || !Intrinsics.areEqual(this.action, menuItem.action) || this.menuItemCode != menuItem.menuItemCode || this.viewType != menuItem.viewType || !Intrinsics.areEqual(this.titleText, menuItem.titleText) || !Intrinsics.areEqual(this.imageUrl, menuItem.imageUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The fields are folded in declaration order, each step multiplying by 31: for example,
        // titleResourceId 1 and imageResourceId 2 give 1*31+2 = 33, times 31 is 1023, before the
        // action's hash is added.
        int hashCode = (this.viewType.hashCode() + ((this.menuItemCode.hashCode() + ((this.action.hashCode() + (((this.titleResourceId * 31) + this.imageResourceId) * 31)) * 31)) * 31)) * 31;
        String titleText = this.titleText;
        int imageUrlHash = 0;
        // A null titleText adds 0, the same as imageUrl just below, so a null and an absent value
        // hash alike.
        int hashCode2 = (hashCode + (titleText == null ? 0 : titleText.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            imageUrlHash = imageUrl.hashCode();
        }
        return hashCode2 + imageUrlHash;
    }

    public String toString() {
        int titleResourceId = this.titleResourceId;
        int imageResourceId = this.imageResourceId;
        Function0<Unit> action = this.action;
        BurgerMenuItemType menuItemCode = this.menuItemCode;
        BurgerMenuViewType viewType = this.viewType;
        String titleText = this.titleText;
        String imageUrl = this.imageUrl;
        StringBuilder builder = new StringBuilder();
        builder.append("MenuItem(titleResourceId=");
        builder.append(titleResourceId);
        builder.append(", imageResourceId=");
        builder.append(imageResourceId);
        builder.append(", action=");
        builder.append(action);
        builder.append(", menuItemCode=");
        builder.append(menuItemCode);
        builder.append(", viewType=");
        builder.append(viewType);
        builder.append(", titleText=");
        builder.append(titleText);
        builder.append(", imageUrl=");
        // Nulls print as "null", matching how equals and hashCode accept them.
        return builder.append(imageUrl).append(")").toString();
    }

    // Default-arguments constructor: titleText and imageUrl are left null.
    public MenuItem(int titleResourceId, int imageResourceId, Function0 action, BurgerMenuItemType menuItemCode, BurgerMenuViewType viewType, String titleText, String imageUrl, int mask) {
        // The caller's titleText, imageUrl and mask are dropped here, so text or a URL can only be
        // set through the seven-argument constructor.
        this(titleResourceId, imageResourceId, action, menuItemCode, viewType, null, null);
    }
}
