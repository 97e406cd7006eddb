/*
 * Serves three shapes with one type, keyed by variant: the general error layout (variant 1, built
 * by bind), a drawer made of nested bindings (variant 0), and a shop drawer (variant 2). The
 * fields are typed Object so each variant can store different view or binding types, and readers
 * cast them according to variant. bind is the only member that looks views up, and it always
 * produces variant 1.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;

import gr.ixvoza.cu.cu_vr.R;

import androidx.viewbinding.ViewBindings;

public final class GeneralErrorBinding {
    // 1 for the general error layout, 0 for the drawer layout; the Object fields hold the views of either one
    public final int variant;

    public final Object root;

    public final Object layout;

    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    // The views under the names their readers use: image, message and subtitle of the error
    // layout; for the shop (variant 2) image holds the drawer header, message the drawer
    // history and container the DrawerLayout.
    public Object image;

    public Object message;

    public Object subtitle;

    public Object container;

    /**
     * For variant 2, root, layout and container are the same DrawerLayout. tertiary is null and
     * subtitle is never set, so readers of subtitle get null for this shape.
     */
    public GeneralErrorBinding(DrawerLayout container, MenuDrawerBinding image, ShopHistoryBinding message) {
        this.variant = 2;
        this.root = container;
        this.layout = container;
        this.primary = image;
        this.secondary = message;
        this.tertiary = null;
        this.container = container;
        this.image = image;
        this.message = message;
    }

    /**
     * The caller supplies variant here, and bind passes 1. root and layout may be the same object,
     * because bind passes the root ConstraintLayout for both.
     */
    public GeneralErrorBinding(ConstraintLayout rootView, ConstraintLayout generalErrorLayout,
            ImageView generalErrorImage, TextView generalErrorMessage,
            View generalErrorSubtitle, int variant) {
        this.variant = variant;
        this.root = rootView;
        this.layout = generalErrorLayout;
        this.primary = generalErrorImage;
        this.secondary = generalErrorMessage;
        this.tertiary = generalErrorSubtitle;
        this.image = generalErrorImage;
        this.message = generalErrorMessage;
        this.subtitle = generalErrorSubtitle;
    }

    /**
     * Variant 1 casts root to ConstraintLayout and the other variants cast it to View; both return
     * the same object. A variant-1 root that is not a ConstraintLayout throws ClassCastException.
     */
    public View getRoot() {
        switch (variant) {
            case 1:
                return (ConstraintLayout) root;
            default:
                return (View) root;
        }
    }

    /**
     * Variant 0 fills only the generic fields, so image, message, subtitle and container stay
     * null. layout holds menuLayout, which can be a different object from root.
     */
    public GeneralErrorBinding(DrawerLayout drawerLayout, MenuDrawerBinding content,
            MenuNavigationBinding container, DrawerLayout menuLayout, NavigationView navigationView) {
        this.variant = 0;
        this.root = drawerLayout;
        this.primary = content;
        this.secondary = container;
        this.layout = menuLayout;
        this.tertiary = navigationView;
    }

    /**
     * rootView is cast to ConstraintLayout first, so any other root type throws ClassCastException
     * before the lookups run. id is reassigned before each lookup so the exception names the first
     * missing view; for example, with no subtitle the message reports general_error_subtitle. The
     * image view must be a LottieAnimationView.
     */
    public static GeneralErrorBinding bind(View rootView) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.general_error_image;
        LottieAnimationView generalErrorImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView,
                R.id.general_error_image);
        if (generalErrorImage != null) {
            id = R.id.general_error_message;
            TextView generalErrorMessage = (TextView) ViewBindings.findChildViewById(rootView,
                    R.id.general_error_message);
            if (generalErrorMessage != null) {
                id = R.id.general_error_subtitle;
                TextView generalErrorSubtitle = (TextView) ViewBindings.findChildViewById(rootView,
                        R.id.general_error_subtitle);
                if (generalErrorSubtitle != null) {
                    return new GeneralErrorBinding(constraintLayout, constraintLayout,
                            generalErrorImage, generalErrorMessage, generalErrorSubtitle, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
