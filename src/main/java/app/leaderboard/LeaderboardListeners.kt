package app.leaderboard

import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The shine over the current user's row has run: it hides and runs again after the delay.
 */
class ShineAnimationListener(val view: View, val fragment: LeaderboardFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        view.visibility = View.GONE
        fragment.shineJob = fragment.viewModel.viewModelScope.launch { startShineAnimWithDelay(fragment) }
    }
}

/**
 * Loads the next page when the list is scrolled to its end and no page is loading.
 */
class ScrollChangedListener(val scrollView: NestedScrollView, val fragment: LeaderboardFragment) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val viewModel = fragment.viewModel
        val loading = viewModel.firstPageLoading.value == true || viewModel.nextPageLoading.value == true
        if (!loading && !scrollView.canScrollVertically(1)) {
            viewModel.retrieveUsers()
        }
    }
}

class BackClickAction(val fragment: LeaderboardFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requireActivity().onBackPressed()
    }
}
