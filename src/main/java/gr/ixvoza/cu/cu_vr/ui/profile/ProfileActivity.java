/*
 * Builds the profile screen from an inflated binding, wires its buttons and the name field, and
 * observes the ProfileViewModel's live data before launching the avatar load. The save button's
 * enabled state is set from three places: the onInputValid and onInputInvalid callbacks, the
 * onLoading callbacks, and the initial onInputInvalid call. The handlers built from the shared
 * by-kind classes are each given this activity and a kind number.
 */
package gr.ixvoza.cu.cu_vr.ui.profile;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseActivity;
import app.binding.ProfileBinding;
import app.dialogs.ClickRouter;
import app.dialogs.DialogClickListener;
import app.profile.AvatarAdapter;
import app.profile.GetAvatarsCoroutineKt;
import app.profile.ProfileViewModel;
import app.profile.SearchTextWatcher;
import app.ui.observers.ScreenDataObserver;
import app.home.ScreenObserver;
import app.ui.main2.ChangeObserver;
import app.ui.observers.ScreenStateObserver;
import app.ui.main2.ObserverDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The profile screen: the avatar pager (its arrows wrap both ways), the nickname (saved only when
 * at least 3 characters long) and the server's error text. A successful save closes the screen.
 * The first commit's handlers for it sit in the shared by-kind classes: the previous arrow
 * (DialogClickListener 2), the save (ClickRouter 4), the avatars (ObserverDispatcher 9), the
 * profile's values (ScreenStateObserver 5), the loading (ScreenDataObserver 4), the return after
 * a save (ChangeObserver 7) and the session expiry (ScreenObserver 3).
 */
public final class ProfileActivity extends BaseActivity {
    public static final int CLASS_INIT = 0;
    public static final int INITIAL_VALUE = 0;
    public static final int REQUEST_CODE = 0;
    public static final int ZERO = 0;
    public static final int FLAGS = 0;

    public ProfileBinding binding;
    public ProfileViewModel viewModel;
    public AvatarAdapter avatarAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The factory is analyticsTracker from BaseActivity; ViewModelProvider hands back the same
        // ProfileViewModel for this activity across configuration changes.
        viewModel = new ViewModelProvider(this, analyticsTracker).get(ProfileViewModel.class);
        avatarAdapter = new AvatarAdapter();
        binding.avatarPager.setAdapter(avatarAdapter);
        binding.backButton.setOnClickListener(view -> onBackPressed());
        binding.previousButton.setOnClickListener(new DialogClickListener(this, 2));
        binding.nextButton.setOnClickListener(view -> {
            // Wraps forward. With 5 avatars, last is 4: item 4 goes to 0 and item 2 goes to 3.
            // With no avatars, max keeps last at 0, so item 0 stays at 0.
            int last = Math.max(avatarAdapter.getItemCount() - 1, 0);
            int current = binding.avatarPager.getCurrentItem();
            binding.avatarPager.setCurrentItem(current == last ? 0 : current + 1);
        });
        binding.nameInput.addTextChangedListener(new SearchTextWatcher(this));
        binding.saveButton.setOnClickListener(new ClickRouter(this, 4));
        // Save starts disabled, before any text has been checked by the watcher.
        onInputInvalid();

        viewModel.avatarsLiveData.observe(this, new ObserverDispatcher(this, 9));
        viewModel.userProfileLiveData.observe(this, new ScreenStateObserver(this, 5));
        viewModel.usernameLiveData.observe(this, message -> {
            // A null or empty message leaves nameText as it was, so an earlier error text stays
            // visible; nothing here hides it again.
            if (message != null && !message.isEmpty()) {
                binding.nameText.setVisibility(View.VISIBLE);
                binding.nameText.setText(message);
            }
        });
        viewModel.loading.observe(this, new ScreenDataObserver(this, 4));
        viewModel.isLoadingLiveData.observe(this, new ChangeObserver(this, 7));
        viewModel.sessionExpiredEvent.observe(this, new ScreenObserver(this, 3));
        // Runs getAvatars on Dispatchers.IO inside the view model's scope, so the work is
        // cancelled when the view model is cleared rather than when this activity is recreated.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GetAvatarsCoroutineKt.getAvatars(viewModel, continuation));
    }

    public ProfileBinding getBinding() {
        return binding;
    }

    public ProfileViewModel getViewModel() {
        return viewModel;
    }

    public void onInputValid() {
        binding.saveButton.setEnabled(true);
    }

    public void onInputInvalid() {
        binding.saveButton.setEnabled(false);
    }

    public void onLoadingStarted() {
        // While loading, both the input and save are disabled, so the name cannot change under a
        // running save.
        binding.saveButton.setEnabled(false);
        binding.nameInput.setEnabled(false);
    }

    public void onLoadingFinished() {
        binding.nameInput.setEnabled(true);
        // Recomputes save from the current text instead of restoring the earlier state: "ab" (2
        // characters) leaves save disabled, "abc" (3) enables it.
        binding.saveButton.setEnabled(binding.nameInput.getText().length() >= 3);
    }

    @Override
    public String getScreenName() {
        return "Profile";
    }
}
