/*
 * Holds the main screen's views together with nested bindings for the top bar, empty state, error,
 * no-connection state and bottom bar. The constructor copies references with no lookup or checks.
 * It also assigns six views a second time to alias fields, so both names of each pair always hold
 * the same object.
 */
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

import android.view.ViewGroup;

import app.bottombar.BottomBarBinding;
import app.connection.NoConnectionLayoutBinding;

public final class MainScreenBinding {
    public final ConstraintLayout root;

    /**
     * topBar and sessionProvider share the type SnowflakesBinding but come from separate
     * arguments, so they may be different objects.
     */
    public final SnowflakesBinding topBar;

    /**
     * errorBinding and noConnectionView are both NoConnectionLayoutBinding but are passed
     * separately, so they may be different objects.
     */
    public final NoConnectionLayoutBinding errorBinding;

    public final AppCompatImageButton back;

    public final CurrentUserBinding emptyScreenLayout;

    public final ConstraintLayout layoutMainContainer;

    public final AppCompatImageView logo;

    public final LottieAnimationView animationLoader;

    public final RecyclerView matchesListView;

    public final SwipeRefreshLayout pullToRefresh;

    public final NestedScrollView matchesListScrollView;

    public final NoConnectionLayoutBinding noConnectionView;

    public final BottomBarBinding bottomBar;

    public final SnowflakesBinding sessionProvider;

    // The same views under the names LeaderboardFragment reads.
    public final CurrentUserBinding emptyState;

    /**
     * Typed as ViewGroup, wider than layoutMainContainer's ConstraintLayout, so without a cast
     * readers see only ViewGroup methods.
     */
    public final ViewGroup content;

    public final RecyclerView list;

    public final SwipeRefreshLayout refreshLayout;

    public final NestedScrollView scrollView;

    public final AppCompatImageButton backButton;

    /**
     * Arguments are matched by position, and many share a type, so swapping two of them at a call
     * site still compiles but binds the wrong view.
     */
    public MainScreenBinding(ConstraintLayout root, SnowflakesBinding topBar,
            NoConnectionLayoutBinding errorBinding, AppCompatImageButton back,
            CurrentUserBinding emptyScreenLayout, ConstraintLayout layoutMainContainer,
            AppCompatImageView logo, ConstraintLayout noticePanelParent,
            LottieAnimationView animationLoader, RecyclerView matchesListView,
            SwipeRefreshLayout pullToRefresh, NestedScrollView matchesListScrollView,
            TextView txtNoticePanel, ConstraintLayout masterContainer,
            AppCompatTextView credits, NoConnectionLayoutBinding noConnectionView,
            AppCompatTextView title, BottomBarBinding bottomBar,
            SnowflakesBinding sessionProvider, AppCompatTextView textTitleBar,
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
        this.emptyState = emptyScreenLayout;
        this.content = layoutMainContainer;
        this.list = matchesListView;
        this.refreshLayout = pullToRefresh;
        this.scrollView = matchesListScrollView;
        this.backButton = back;
    }

}
