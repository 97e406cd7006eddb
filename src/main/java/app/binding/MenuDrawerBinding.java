/*
 * Serves two drawer shapes. The full constructor fills the menu fields. The four-argument
 * constructor first delegates with nulls for all seventeen parameters, then sets the shop fields.
 * Each shape leaves the other shape's fields null, so readers must know which constructor built
 * the instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.holders.EasterEggsHolder;
import sound.SoundPlayer;

public final class MenuDrawerBinding {
    public final TextView titleText;

    public final EasterEggsHolder topBar;

    public final AppCompatImageButton closeButton;

    public final MenuSectionBinding menuSection;

    public final TextView firstItemText;

    public final TextView secondItemText;

    public final TextView thirdItemText;

    public final TextView fourthItemText;

    public final AppCompatButton actionButton;

    public final View sessionProvider;

    // The shop drawer's views (balance, crystals as title, the drawer button, the header); the
    // menu fields above stay null there.
    public TextView balanceText;

    public TextView title;

    public View logoutButton;

    public NavigationHostBinding navigationHost;

    public MenuDrawerBinding(TextView balanceText, TextView title, View logoutButton,
            NavigationHostBinding navigationHost) {
        // Every final menu field ends up null on this path. The delegation has to stay first,
        // because Java requires this(...) to be the first statement of a constructor.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        this.balanceText = balanceText;
        this.title = title;
        this.logoutButton = logoutButton;
        this.navigationHost = navigationHost;
    }

    /**
     * The non-final shop fields are not assigned on this path and stay null. Arguments are matched
     * by position, and several share TextView or View, so a misordered call still compiles.
     */
    public MenuDrawerBinding(ConstraintLayout root, FragmentContainerView navHost, TextView titleText,
            AppCompatImageView logo, EasterEggsHolder topBar, ImageView backgroundImage,
            AppCompatImageButton closeButton, ConstraintLayout menuContainer, MenuSectionBinding menuSection,
            TextView firstItemText, TextView secondItemText, TextView thirdItemText, View divider,
            TextView fourthItemText, SoundPlayer soundPlayer, AppCompatButton actionButton,
            View sessionProvider) {
        this.titleText = titleText;
        this.topBar = topBar;
        this.closeButton = closeButton;
        this.menuSection = menuSection;
        this.firstItemText = firstItemText;
        this.secondItemText = secondItemText;
        this.thirdItemText = thirdItemText;
        this.fourthItemText = fourthItemText;
        this.actionButton = actionButton;
        this.sessionProvider = sessionProvider;
    }
}
