package app.leaderboard

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.data.model.leaderboard.LeaderboardModel
import kotlinx.coroutines.launch

/**
 * The leaderboard screen's observers by kind: 0 a loaded page (ListenerWrapper 2); and pull to
 * refresh (BoundCallback). Those shared classes stay out of the build (library copies), so their
 * leaderboard branches run here. First-page loading runs in ScreenDataObserver 2, next-page
 * loading in ScreenStateObserver 3, an error in ObserverDispatcher 5, session expiry in
 * ChangeObserver 4.
 */
class LeaderboardObserver(val fragment: LeaderboardFragment, val kind: Int) : Observer<Any?>,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        when (kind) {
            0 -> {
                val model = value as LeaderboardModel
                // Pages are appended; a refresh clears the items first.
                fragment.leaderboardAdapter.items.addAll(model.users)
                fragment.leaderboardAdapter.notifyDataSetChanged()
                val currentUser = model.currentUser ?: return
                binding ?: return
                binding.emptyState.background.setImageResource(R.drawable.leaderboard_current_user_bg)
                binding.emptyState.setUser(currentUser)
                binding.content.visibility = View.VISIBLE
                binding.content.alpha = 0f
                binding.content.animate().alpha(1f).setDuration(2000L)
                val row = binding.emptyState.root
                row.visibility = View.VISIBLE
                val slideIn = AnimationUtils.loadAnimation(row.context, R.anim.bottom_enter_animation)
                slideIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        fragment.shineJob = fragment.viewModel.viewModelScope.launch { startShineAnimWithDelay(fragment) }
                    }
                })
                row.startAnimation(slideIn)
            }
        }
    }

    /** Clears the rows and loads again from page 1. */
    override fun onRefresh() {
        fragment.leaderboardAdapter.items.clear()
        fragment.leaderboardAdapter.notifyDataSetChanged()
        fragment.viewModel.pageIndex = 1
        fragment.hideLoadingViews()
        fragment.viewModel.retrieveUsers()
    }
}
