/*
 * Holds the home screen's views, including two nested bindings for its error and no-connection
 * states, so screen code reaches them through fields instead of id lookups. The constructor only
 * copies references and does no lookup or null checks. A field is therefore non-null only if the
 * caller passed a non-null view for it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.assetpack.SessionCheckProvider;
import app.connection.NoConnectionLayoutBinding;
import app.holders.EasterEggsHolder;

public final class HomeScreenBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout layoutTopToolbarHome;

    public final AppCompatImageButton back;

    public final AppCompatImageView imgRightButton;

    public final AppCompatImageView imgRightButtonAction;

    public final RecyclerView recycler;

    public final TextView window;

    public final ConstraintLayout flipTabLayout;

    /**
     * Typed as ImageView, so code that needs animation methods must cast it to the concrete
     * animation view type.
     */
    public final ImageView lottieEmptyView;

    public final TextView stepOneFlipTitle;

    public final AppCompatTextView stepThreeFlipDescription;

    public final AppCompatTextView stepTwoFlipMessage;

    public final EasterEggsHolder topBarNotifications;

    public final AppCompatTextView txtNotificationsEmpty;

    public final AppCompatTextView txtViewNoInternet;

    /**
     * This is a nested binding, so its error views are reached through its image, message and
     * subtitle fields after a cast, and its root through getRoot.
     */
    public final GeneralErrorBinding layoutGeneralError;

    public final NoConnectionLayoutBinding noConnectionLayoutHome;

    public final ConstraintLayout layoutBalanceContainer;

    public final AppCompatTextView txtBalanceContainerMain;

    public final AppCompatTextView txtBalanceContainerTitle;

    public final SessionCheckProvider topBarProfileZero;

    /**
     * Arguments are assigned without any transformation, so each field keeps the exact reference
     * passed for the argument of the same name.
     */
    public HomeScreenBinding(ConstraintLayout root, View recyclerHeaderTop,
            ConstraintLayout layoutTopToolbarHome, AppCompatImageButton back,
            AppCompatImageView imgRightButton, View recyclerHeader,
            AppCompatImageView imgRightButtonAction, RecyclerView recycler,
            TextView window, ConstraintLayout flipTabLayout,
            ImageView lottieEmptyView, TextView stepOneFlipTitle,
            AppCompatTextView stepThreeFlipDescription,
            AppCompatTextView stepTwoFlipMessage,
            EasterEggsHolder topBarNotifications,
            ImageView imgNotificationsEmpty,
            AppCompatTextView txtNotificationsEmpty,
            AppCompatTextView txtViewNoInternet,
            GeneralErrorBinding layoutGeneralError,
            NoConnectionLayoutBinding noConnectionLayoutHome,
            ConstraintLayout layoutBalanceContainer,
            AppCompatTextView txtBalanceContainerMain,
            AppCompatTextView txtBalanceContainerTitle,
            SessionCheckProvider topBarProfileZero) {

        this.root = root;
        this.layoutTopToolbarHome = layoutTopToolbarHome;
        this.back = back;
        this.imgRightButton = imgRightButton;
        this.imgRightButtonAction = imgRightButtonAction;
        this.recycler = recycler;
        this.window = window;
        this.flipTabLayout = flipTabLayout;
        this.lottieEmptyView = lottieEmptyView;
        this.stepOneFlipTitle = stepOneFlipTitle;
        this.stepThreeFlipDescription = stepThreeFlipDescription;
        this.stepTwoFlipMessage = stepTwoFlipMessage;
        this.topBarNotifications = topBarNotifications;
        this.txtNotificationsEmpty = txtNotificationsEmpty;
        this.txtViewNoInternet = txtViewNoInternet;
        this.layoutGeneralError = layoutGeneralError;
        this.noConnectionLayoutHome = noConnectionLayoutHome;
        this.layoutBalanceContainer = layoutBalanceContainer;
        this.txtBalanceContainerMain = txtBalanceContainerMain;
        this.txtBalanceContainerTitle = txtBalanceContainerTitle;
        this.topBarProfileZero = topBarProfileZero;
    }

}
