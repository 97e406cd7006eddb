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
 * The leaderboard screen's observers by kind: 0 a loaded page (ListenerWrapper 2), 1 first-page
 * loading (ScreenDataObserver 2), 4 session expiry
 * (ChangeObserver 4); and pull to refresh
 * (BoundCallback). Those shared classes build only with every screen they serve; until then
 * their leaderboard branches run here. Next-page loading runs in ScreenStateObserver 3.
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
            1 -> {
                binding ?: return
                if (value == true) {
                    binding.refreshLayout.isEnabled = false
                    binding.bottomBar.root.visibility = View.VISIBLE
                    fragment.setViewsVisibility(View.GONE)
                    fragment.stopAnimations()
                } else {
                    binding.refreshLayout.isEnabled = true
                    binding.refreshLayout.isRefreshing = false
                    binding.bottomBar.root.visibility = View.GONE
                    fragment.setViewsVisibility(View.VISIBLE)
                }
            }
            else -> if (value == true) fragment.onEventReceived()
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
