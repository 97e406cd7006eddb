package gr.ixvoza.cu.cu_vr.ui.leaderboard

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.leaderboard.LeaderboardFragment
import gr.ixvoza.cu.cu_vr.R
import gr.ixvoza.cu.cu_vr.ui.LoggedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeaderboardActivityTest {
    private val app = LoggedIn()

    @After
    fun tearDown() = app.stop()

    private fun open() = Robolectric.buildActivity(LeaderboardActivity::class.java).setup().get()
        .supportFragmentManager.findFragmentById(R.id.fragment_container) as LeaderboardFragment

    @Test
    fun theRowsAndTheCurrentUserShowAndPullToRefreshLoadsThemAgain() {
        val fragment = open()
        val binding = fragment.binding!!
        app.waitFor { binding.emptyState.root.visibility == View.VISIBLE }
        assertEquals(3, binding.list.adapter!!.itemCount)
        assertEquals("Player One", binding.emptyState.nickname.text.toString())
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        binding.refreshLayout.isRefreshing = true
        (refresh.get(binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.waitFor { fragment.viewModel.pageIndex == 2 && binding.list.adapter!!.itemCount > 0 }
        assertFalse(binding.refreshLayout.isRefreshing)
        assertEquals(3, binding.list.adapter!!.itemCount)
    }

    @Test
    fun offlineTheNoInternetStateShows() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val binding = open().binding!!
        assertEquals(View.VISIBLE, binding.noConnectionView.root.visibility)
        assertEquals(View.GONE, binding.scrollView.visibility)
    }

    @Test
    fun anErrorOtherThanALostConnectionShowsTheGeneralErrorWithItsText() {
        app.standIn.stop()
        val fragment = open()
        val error = fragment.requireView().findViewById<View>(R.id.genericErrorLeaderboard)!!
        app.waitFor { error.visibility == View.VISIBLE }
        assertEquals(fragment.getString(R.string.shop_generic_error_message_title),
            error.findViewById<TextView>(R.id.general_error_message)!!.text.toString())
    }
}
