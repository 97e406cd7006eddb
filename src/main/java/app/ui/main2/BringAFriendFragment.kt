/*
 * Shows an invite-a-friend screen that fills in its texts, wires four buttons to click handlers,
 * shows a seasonal decoration and asks MainViewModel for a short invitation link for the current
 * user. shareInvitation checks connectivity first. When offline it fires navigationEvent, which
 * the fragment observes to show the no-connection layout. Otherwise it sets loadingEvent around a
 * coroutine that fetches the user and builds the link. A failed build fires finishEvent, which the
 * fragment turns into a back press, and a regained connection restores the content and calls
 * shareInvitation again.
 */
package app.ui.main2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ext.setClickAction
import app.base.BaseActivity
import app.base.BaseFragment
import app.binding.BringAFriendBinding
import connectivity.ConnectivityMonitor
import gr.ixvoza.cu.cu_vr.R
import loading.LoadingObserver
import sharing.SharePreviewData
import theme.ThemeMode

/**
 * A simple [BaseFragment] subclass.
 */
class BringAFriendFragment : BaseFragment(), DialogInterface.OnDismissListener {

    /**
     * Set in onCreateView and read only through binding?.apply, so any call before the view exists
     * does nothing.
     */
    @JvmField var binding: BringAFriendBinding? = null

    /**
     * Created on first access from the fragment's own viewModelStore, so the ViewModel is scoped
     * to this fragment rather than shared with the activity.
     */
    val viewModel: MainViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(MainViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val inflate = inflater.inflate(R.layout.fragment_bring_a_friend, null, false)
        binding = BringAFriendBinding.bind(inflate)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers are registered before shareInvitation runs, so a navigationEvent it sets
        // at once when offline still reaches showNoConnection.
        viewModel.finishEvent.observe(viewLifecycleOwner, Observer {
            requireActivity().onBackPressed()
        })

        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer {
            showNoConnection()
        })

        viewModel.loadingEvent.observe(viewLifecycleOwner, LoadingObserver(this))

        binding?.apply {
            bafDescription.text = getString(R.string.baf_main_title)
            bafShareTitle.text = getString(R.string.baf_share_link)
            bafLinkCopyText.text = getString(R.string.baf_link_text)
        }

        binding?.apply {
            bafBackButton.setClickAction(BackClickHandler(this@BringAFriendFragment))
            bafInfoButton.setClickAction(InfoClickHandler(this@BringAFriendFragment))
            bafLinkCopyButton.setClickAction(ShareCodeClickListener(this@BringAFriendFragment))
            bafLinkShareButton.setClickAction(ShareLinkClickHandler(this@BringAFriendFragment))
        }

        binding?.apply {
            // Only these two modes have a decoration layout, and any other mode changes neither of
            // them.
            if(viewModel.configurationStorage.seasonalMode == ThemeMode.CHRISTMAS_MODE) {
                snowFlakesLayout.root.visibility = View.VISIBLE
            } else if(viewModel.configurationStorage.seasonalMode == ThemeMode.EASTER_MODE) {
                easterEggsLayout.root.visibility = View.VISIBLE
            }
        }

        shareInvitation()
    }

    /**
     * Turns the info and back buttons on again when a dialog that reports to this fragment is
     * dismissed.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        binding?.apply {
            bafInfoButton.isEnabled = true
            bafBackButton.isEnabled = true
        }
    }

    fun shareInvitation() {
        val viewModel = viewModel
        // Falls back to an empty string when the fragment has no context.
        val packageName = context?.applicationContext?.packageName ?: ""
        val previewData = SharePreviewData(
                getString(R.string.baf_share_preview_title),
                "https://www.brand.example/files/bigbang/" + getString(R.string.baf_share_image_url)
        )
        if (!viewModel.connectivityMonitor.isConnected()) {
            viewModel.navigationEvent.value = Unit
        } else {
            viewModel.loadingEvent.value = true
            // The coroutine runs in the ViewModel's scope, so it can outlive the view, and its
            // callbacks write only to ViewModel fields and events.
            viewModel.viewModelScope.launch {
                // The invitation link is built only for a known user
                val userId = viewModel.repository.fetchUserDetails()?.id ?: run {
                    viewModel.loadingEvent.value = false
                    return@launch
                }
                viewModel.firebaseDynamicLink.buildShortLink(
                        userId,
                        packageName,
                        previewData.title,
                        previewData.imageUrl,
                        { shortDynamicLink ->
                            viewModel.loadingEvent.value = false
                            // Loading ends before the link is stored, and the link is kept on the
                            // ViewModel rather than in the fragment.
                            viewModel.dynamicLink = shortDynamicLink
                        },
                        {
                            viewModel.loadingEvent.value = false
                            // A failed build closes the screen, because the finishEvent observer
                            // calls onBackPressed.
                            viewModel.finishEvent.value = Unit
                        }
                )
            }
        }
    }

    /** The back button's own step before the activity goes back: the page-out sound. */
    fun onBackClicked() {
        (activity as? BaseActivity)?.playPageOutSound()
    }

    override fun getLogTag(): String = BringAFriendFragment::class.java.simpleName

    /**
     * Undoes showNoConnection and retries, so each reconnect starts a new link request.
     */
    override fun onConnectionAvailable(event: ConnectivityMonitor.ConnectionAvailable) {
        binding?.apply {
            loadingView?.visibility = View.GONE
            loadingView?.pauseAnimation()
            noConnectionLayout.root.visibility = View.GONE
            noConnectionLayout.noConnectionAnimation.pauseAnimation()
            contentLayout.visibility = View.VISIBLE

            shareInvitation()
        }
    }

    override fun onConnectionLost(event: ConnectivityMonitor.ConnectionLost) {
        showNoConnection()
    }

    /**
     * Hides the loading view and the content, then shows and plays the no-connection animation.
     */
    fun showNoConnection() {
        binding?.apply {
            loadingView?.visibility = View.GONE
            loadingView?.pauseAnimation()
            noConnectionLayout.root.visibility = View.VISIBLE
            noConnectionLayout.noConnectionAnimation.playAnimation()
            contentLayout.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_VISIBILITY_FLAG = 0
    }
}
