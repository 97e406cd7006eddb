package app.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.assetpack.SessionCheckProvider;
import app.bottombar.BottomBarBinding;
import app.connection.NoConnectionLayoutBinding;
import app.holders.EasterEggsHolder;

/**
 * Holds the main screen views. Every field is final and set once here, so a new layout instance
 * needs a new binding.
 */
public final class MainScreenBinding {
    public final ConstraintLayout root;

    public final EasterEggsHolder topBar;

    public final GeneralErrorBinding errorBinding;

    public final AppCompatImageButton back;

    public final EmptyStateBinding emptyScreenLayout;

    public final ConstraintLayout layoutMainContainer;

    public final AppCompatImageView logo;

    public final LottieAnimationView animationLoader;

    public final RecyclerView matchesListView;

    public final SwipeRefreshLayout pullToRefresh;

    public final NestedScrollView matchesListScrollView;

    public final NoConnectionLayoutBinding noConnectionView;

    public final BottomBarBinding bottomBar;

    public final SessionCheckProvider sessionProvider;

    /**
     * Arguments are positional, and several neighbours share a type (ConstraintLayout,
     * AppCompatTextView), so a swapped pair still compiles and binds the wrong view. Only the
     * views assigned below stay reachable through this binding.
     */
    public MainScreenBinding(ConstraintLayout root, EasterEggsHolder topBar,
            GeneralErrorBinding errorBinding, AppCompatImageButton back,
            EmptyStateBinding emptyScreenLayout, ConstraintLayout layoutMainContainer,
            AppCompatImageView logo, ConstraintLayout noticePanelParent,
            LottieAnimationView animationLoader, RecyclerView matchesListView,
            SwipeRefreshLayout pullToRefresh, NestedScrollView matchesListScrollView,
            TextView txtNoticePanel, ConstraintLayout masterContainer,
            AppCompatTextView credits, NoConnectionLayoutBinding noConnectionView,
            AppCompatTextView title, BottomBarBinding bottomBar,
            SessionCheckProvider sessionProvider, AppCompatTextView textTitleBar,
            AppCompatTextView textRefreshBtn) {
        this.root = root;
        this.topBar = topBar;
        this.errorBinding = errorBinding;
        this.back = back;
        this.emptyScreenLayout = emptyScreenLayout;
        this.layoutMainContainer = layoutMainContainer;
        this.logo = logo;
        this.animationLoader = animationLoader;
        this.matchesListView = matchesListView;
        this.pullToRefresh = pullToRefresh;
        this.matchesListScrollView = matchesListScrollView;
        this.noConnectionView = noConnectionView;
        this.bottomBar = bottomBar;
        this.sessionProvider = sessionProvider;
    }

}
