/*
 * Shows a level-up screen that inflates its own layout, checks that every required child view
 * exists, and fills the resulting binding with text, click handlers and seasonal effects. Data
 * flows one way: each resume fetches user details on an IO coroutine and posts them to view-model
 * LiveData, which an observer registered in onViewCreated receives. The binding must be built in
 * onCreateView before onViewCreated reads it. A permission result leads to the game launch in
 * navigateToGame, which needs the host activity to be a LevelUpActivity.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.facebook.drawee.view.SimpleDraweeView
import com.jetradarmobile.snowfall.SnowfallView

import app.base.BaseFragment
import app.binding.ProfileScreenBinding
import app.binding.SnowflakesBinding
import app.binding.SnowflakesBinding as EasterEggsBinding
import app.ext.setClickAction
import theme.ThemeMode
import androidx.viewbinding.ViewBindings as ViewLookup
import gr.ixvoza.cu.cu_vr.ui.game.GameActivity
import gr.ixvoza.cu.cu_vr.ui.levelUp.LevelUpActivity
import gr.ixvoza.cu.cu_vr.unity.model.GameActivityParams
import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto

import gr.ixvoza.cu.cu_vr.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class LevelUpFragment : BaseFragment() {

    companion object {
        /**
         * Compared with the first permission grant result; zero equals
         * PackageManager.PERMISSION_GRANTED, so any other value counts as not granted.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Reports the class's simple name, so renaming the class also changes the reported screen
     * name.
     */
    override fun getScreenName(): String = LevelUpFragment::class.java.simpleName

    /**
     * Assigned only by a successful onCreateView; reading it earlier, or after a failed lookup,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileScreenBinding

    /**
     * Built on first access from this fragment's own store, so the view model lives as long as the
     * fragment rather than the activity.
     */
    val viewModel: HomeViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a null parent the root does not get layout params from the container.
        val view = inflater.inflate(R.layout.fragment_level_up, null, false)
        // Starts at the first required id and is reassigned before each lookup, so after a break
        // it still holds the id that failed.
        var id = R.id.constraint_helper_profile
        // Every required child is looked up in turn; the first missing one leaves the loop with its id
        do {
            // The do-while(false) body runs once, and break is used as an early exit into the
            // error path below.
            val constraintHelperProfile = ViewLookup.findChildViewById<View>(view, id) ?: break
            id = R.id.constraint_helper_progress_bar
            val constraintHelperProgressBar = ViewLookup.findChildViewById<View>(view, id) ?: break
            id = R.id.constraint_helper_step_2
            val constraintHelperStep2 = ViewLookup.findChildViewById<View>(view, id) ?: break
            id = R.id.constraint_helper_step_4
            val constraintHelperStep4 = ViewLookup.findChildViewById<View>(view, id) ?: break
            id = R.id.easterEggsLayout
            val easterEggsLayout = ViewLookup.findChildViewById<View>(view, id) ?: break
            // A plain cast: a view with this id but of another type throws ClassCastException
            // instead of reaching the missing-view error.
            val easterEggsSnowfall = easterEggsLayout as SnowfallView
            // The same SnowfallView is passed as both arguments.
            val easterEggsBinding = EasterEggsBinding(easterEggsSnowfall, easterEggsSnowfall, 3)
            id = R.id.leaderboard_button
            val leaderboardButton =
                ViewLookup.findChildViewById(view, id) as AppCompatImageButton? ?: break
            id = R.id.level_up_back_button
            val levelUpBackButton =
                ViewLookup.findChildViewById(view, id) as AppCompatImageButton? ?: break
            id = R.id.level_up_bottom_spacing
            val levelUpBottomSpacing = ViewLookup.findChildViewById<View>(view, id) ?: break
            id = R.id.level_up_learn_more_step_1_image_view
            val step1ImageView = ViewLookup.findChildViewById(view, id) as AppCompatImageView? ?: break
            id = R.id.level_up_learn_more_step_1_text_view
            val step1TextView = ViewLookup.findChildViewById(view, id) as AppCompatTextView? ?: break
            id = R.id.level_up_learn_more_step_2_image_view
            val step2ImageView = ViewLookup.findChildViewById(view, id) as AppCompatImageView? ?: break
            id = R.id.level_up_learn_more_step_2_text_view
            val step2TextView = ViewLookup.findChildViewById(view, id) as AppCompatTextView? ?: break
            id = R.id.level_up_learn_more_step_3_image_view_large
            val step3ImageViewLarge =
                ViewLookup.findChildViewById(view, id) as AppCompatImageView? ?: break
            id = R.id.level_up_learn_more_step_3_image_view_small
            val step3ImageViewSmall =
                ViewLookup.findChildViewById(view, id) as AppCompatImageView? ?: break
            id = R.id.level_up_learn_more_step_3_text_view
            val step3TextView = ViewLookup.findChildViewById(view, id) as AppCompatTextView? ?: break
            id = R.id.level_up_learn_more_step_4_image_view
            val step4ImageView = ViewLookup.findChildViewById(view, id) as AppCompatImageView? ?: break
            id = R.id.level_up_learn_more_step_4_text_view
            val step4TextView = ViewLookup.findChildViewById(view, id) as AppCompatTextView? ?: break
            id = R.id.level_up_learn_more_step_4_title
            val step4Title = ViewLookup.findChildViewById(view, id) as AppCompatTextView? ?: break
            id = R.id.level_up_lives
            val levelUpLives = ViewLookup.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = R.id.level_up_lives_icon
            val levelUpLivesIcon = ViewLookup.findChildViewById(view, id) as AppCompatImageView? ?: break
            id = R.id.level_up_lives_text_view
            val levelUpLivesTextView = ViewLookup.findChildViewById(view, id) as TextView? ?: break
            id = R.id.level_up_play_button
            val levelUpPlayButton = ViewLookup.findChildViewById(view, id) as AppCompatButton? ?: break
            id = R.id.level_up_profile_img_edit_button
            val levelUpProfileImgEditButton =
                ViewLookup.findChildViewById(view, id) as AppCompatImageView? ?: break
            id = R.id.level_up_progress_bar
            val levelUpProgressBar = ViewLookup.findChildViewById(view, id) as ProgressBar? ?: break
            id = R.id.level_up_progress_bar_text
            val levelUpProgressBarText =
                ViewLookup.findChildViewById(view, id) as AppCompatTextView? ?: break
            id = R.id.level_up_screen_body
            val levelUpScreenBody = ViewLookup.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = R.id.level_up_screen_body_description
            val levelUpScreenBodyDescription =
                ViewLookup.findChildViewById(view, id) as AppCompatTextView? ?: break
            id = R.id.level_up_screen_body_scroll_view
            val levelUpScreenBodyScrollView =
                ViewLookup.findChildViewById(view, id) as ScrollView? ?: break
            id = R.id.level_up_screen_body_title
            val levelUpScreenBodyTitle =
                ViewLookup.findChildViewById(view, id) as AppCompatTextView? ?: break
            id = R.id.level_up_screen_footer
            val levelUpScreenFooter = ViewLookup.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = R.id.level_up_screen_header
            val levelUpScreenHeader = ViewLookup.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = R.id.level_up_title
            val levelUpTitle = ViewLookup.findChildViewById(view, id) as TextView? ?: break
            id = R.id.level_up_title_container
            val levelUpTitleContainer =
                ViewLookup.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = R.id.level_up_upper_background_image
            val levelUpUpperBackgroundImage =
                ViewLookup.findChildViewById(view, id) as AppCompatImageView? ?: break
            id = R.id.profile_image
            val profileImage = ViewLookup.findChildViewById(view, id) as SimpleDraweeView? ?: break
            id = R.id.profile_image_container
            val profileImageContainer =
                ViewLookup.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = R.id.profile_name_text
            val profileNameText = ViewLookup.findChildViewById(view, id) as AppCompatTextView? ?: break
            id = R.id.progress_bar_container
            val progressBarContainer =
                ViewLookup.findChildViewById(view, id) as ConstraintLayout? ?: break
            id = R.id.progress_bar_icon_image
            val progressBarIconImage =
                ViewLookup.findChildViewById(view, id) as AppCompatImageView? ?: break
            id = R.id.progress_bar_icon_text
            val progressBarIconText = ViewLookup.findChildViewById(view, id) as TextView? ?: break
            id = R.id.progress_description_text
            val progressDescriptionText =
                ViewLookup.findChildViewById(view, id) as AppCompatTextView? ?: break
            id = R.id.snowFlakesLayout
            val snowFlakesLayout = ViewLookup.findChildViewById<View>(view, id) ?: break
            val snowFlakesSnowfall = snowFlakesLayout as SnowfallView
            // Built the same way as the easter-egg binding above, with the same view passed twice.
            val snowFlakesBinding = SnowflakesBinding(snowFlakesSnowfall, snowFlakesSnowfall, 2)
            binding = ProfileScreenBinding(
                view as ConstraintLayout, constraintHelperProfile,
                constraintHelperProgressBar, constraintHelperStep2, constraintHelperStep4,
                easterEggsBinding, leaderboardButton, levelUpBackButton, levelUpBottomSpacing,
                step1ImageView, step1TextView, step2ImageView, step2TextView,
                step3ImageViewLarge, step3ImageViewSmall, step3TextView, step4ImageView,
                step4TextView, step4Title, levelUpLives, levelUpLivesIcon, levelUpLivesTextView,
                levelUpPlayButton, levelUpProfileImgEditButton, levelUpProgressBar,
                levelUpProgressBarText, levelUpScreenBody, levelUpScreenBodyDescription,
                levelUpScreenBodyScrollView, levelUpScreenBodyTitle, levelUpScreenFooter,
                levelUpScreenHeader, levelUpTitle, levelUpTitleContainer,
                levelUpUpperBackgroundImage, profileImage, profileImageContainer,
                profileNameText, progressBarContainer, progressBarIconImage,
                progressBarIconText, progressDescriptionText, snowFlakesBinding
            )
            // Returning here skips the throw, so the error path runs only after a break.
            return binding.root
        } while (false)
        // getResourceName gives the full "package:id/name" form; for example, a missing
        // leaderboard_button yields a message ending in "id/leaderboard_button".
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Copied to a local so the coroutine captures the view model rather than reading the
        // fragment's property.
        val viewModel = this.viewModel
        // Runs on every resume, so returning to the screen refetches; the job belongs to the view
        // model's scope and is not cancelled when the fragment pauses.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val userDetails: UserDetailsDto? = viewModel.repository.fetchUserDetails()
            // postValue is used because this runs off the main thread; a null result is posted as
            // is.
            viewModel.userDetails.postValue(userDetails)
        }
    }

    /**
     * Launches the game whatever the outcome; a denied permission only marks the next run as a
     * first run.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty grantResults gives null, which also differs from zero and so sets the flag.
        if (grantResults.firstOrNull() != DEFAULT_VALUE) {
            viewModel.settingsStorage.isFirstRun = true
        }
        navigateToGame()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // does not outlive it across re-creation.
        viewModel.userDetails.observe(viewLifecycleOwner, ScreenObserver(this, 0))

        // All texts come from string resources and are set on each view creation, overwriting
        // whatever the layout declared.
        binding.apply {
            textTitleCoe.text = getString(R.string.level_up_screen_body_title)
            txtUserLvl.text = getString(R.string.level_up_screen_body_description)
            accountSettings.text = getString(R.string.level_up_screen_learn_more_step_1_text)
            title.text = getString(R.string.level_up_screen_learn_more_step_2_text)
            txtViewFacebookQ.text = getString(R.string.level_up_screen_learn_more_step_3_text)
            txtTitleEmail.text = getString(R.string.level_up_screen_learn_more_step_4_text)
            txtDeleteEmail.text = getString(R.string.level_up_screen_learn_more_step_4_title)
            changePassword.text = getString(R.string.level_up_screen_play_button_text)
            // The leaderboard setting is read once here, so a change takes effect only when the
            // view is next created.
            back.visibility = if (viewModel.configurationStorage.isLeaderboard()) View.VISIBLE else View.GONE
        }

        binding.apply {
            // Handlers are given the fragment itself, which lets them call back into it, for
            // example into navigateToGame.
            changePassword.setClickAction(CameraPermissionClick(this@LevelUpFragment))
            imgViewLogo.setClickAction(LevelUpProfileClickListener(this@LevelUpFragment))
            photoPreviewView.setClickAction(LevelUpProfileViewListener(this@LevelUpFragment))
            // Delegates to the activity, so the back button behaves the same as system back.
            imageBtnHeaderCancel.setClickAction { requireActivity().onBackPressed() }
            back.setClickAction(LevelUpLeaderboardClickListener(this@LevelUpFragment))

            // Christmas and Easter each show one snowfall view; any other mode leaves both as the
            // layout declared them.
            when (viewModel.configurationStorage.seasonalMode) {
                ThemeMode.CHRISTMAS_MODE -> (sessionProvider.snowfallView as SnowfallView).visibility = View.VISIBLE
                ThemeMode.EASTER_MODE -> (topBar.snowfallView as SnowfallView).visibility = View.VISIBLE
                else -> {}
            }
        }
    }

    /**
     * Needs the host to be a LevelUpActivity; any other host makes the cast throw
     * ClassCastException.
     */
    fun navigateToGame() {
        val levelUpActivity = activity as LevelUpActivity
        // The game parameters are passed with both values null under a fixed extra key that the
        // game screen must read with the same string.
        levelUpActivity.startActivity(
            Intent(levelUpActivity, GameActivity::class.java).putExtra(
                "game.params.bundle.key",
                GameActivityParams(null, null)
            )
        )
        // Called right after startActivity so the fade replaces the default transition for this
        // launch.
        levelUpActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
