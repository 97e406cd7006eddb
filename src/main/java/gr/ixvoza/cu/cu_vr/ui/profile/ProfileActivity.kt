package gr.ixvoza.cu.cu_vr.ui.profile

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.binding.ProfileBinding
import app.data.ListenerWrapper
import app.dialogs.ClickRouter
import app.dialogs.DelegatingClickListener
import app.dialogs.DialogClickListener
import app.home.ScreenObserver
import app.profile.AvatarAdapter
import app.profile.ProfileViewModel
import app.profile.SearchTextWatcher
import app.profile.getAvatars
import app.ui.main2.ChangeObserver
import app.ui.main2.ObserverDispatcher
import app.ui.observers.ScreenDataObserver
import app.ui.observers.ScreenStateObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The profile screen: the avatar pager (arrows wrap both ways), the nickname (saved only when at
 * least 3 characters long) and the server's error text. A successful save closes the screen.
 */
class ProfileActivity : BaseActivity() {

    lateinit var binding: ProfileBinding
    lateinit var viewModel: ProfileViewModel

    @JvmField
    var avatarAdapter: AvatarAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, analyticsTracker).get(ProfileViewModel::class.java)
        avatarAdapter = AvatarAdapter()
        binding.avatarPager.adapter = avatarAdapter
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.previousButton.setOnClickListener(DialogClickListener(this, 2))
        binding.nextButton.setOnClickListener(DelegatingClickListener(this, 2))
        binding.nameInput.addTextChangedListener(SearchTextWatcher(this))
        binding.saveButton.setOnClickListener(ClickRouter(this, 4))
        onInputInvalid()

        viewModel.avatarsLiveData.observe(this, ObserverDispatcher(this, 9))
        viewModel.userProfileLiveData.observe(this, ScreenStateObserver(this, 5))
        viewModel.usernameLiveData.observe(this, ListenerWrapper(this, 4))
        viewModel.loading.observe(this, ScreenDataObserver(this, 4))
        viewModel.isLoadingLiveData.observe(this, ChangeObserver(this, 7))
        viewModel.sessionExpiredEvent.observe(this, ScreenObserver(this, 3))
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getAvatars() }
    }

    fun onInputValid() {
        binding.saveButton.isEnabled = true
    }

    fun onInputInvalid() {
        binding.saveButton.isEnabled = false
    }

    fun onLoadingStarted() {
        binding.saveButton.isEnabled = false
        binding.nameInput.isEnabled = false
    }

    fun onLoadingFinished() {
        binding.nameInput.isEnabled = true
        binding.saveButton.isEnabled = binding.nameInput.text.length >= 3
    }

    override fun getScreenName(): String = "Profile"

    companion object {
        const val CLASS_INIT = 0
        const val INITIAL_VALUE = 0
        const val REQUEST_CODE = 0
        const val ZERO = 0
        const val FLAGS = 0
    }
}
