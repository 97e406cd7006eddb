package app.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import connectivity.ConnectivityMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's fragments, hosted by a BaseActivity: view models come from the activity's
 * graph factory, the screen is reported to analytics on resume, and connection events reach the
 * fragment while it is resumed.
 */
public abstract class BaseFragment extends Fragment {

    public ViewModelProvider.Factory getViewModelFactory() {
        return ((BaseActivity) requireActivity()).analyticsTracker;
    }

    public ViewModelProvider.Factory viewModelFactory() {
        return getViewModelFactory();
    }

    public String getScreenName() {
        return getClass().getSimpleName();
    }

    public String getLogTag() {
        return getScreenName();
    }

    public String getTagName() {
        return getScreenName();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) requireActivity()).networkStatus.trackScreen(getScreenName());
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionAvailable(ConnectivityMonitor.ConnectionAvailable event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionLost(ConnectivityMonitor.ConnectionLost event) {
    }
}
