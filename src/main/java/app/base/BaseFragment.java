package app.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.TealiumManager;
import app.dispatch.DispatcherProvider;
import app.di.FragmentComponent;
import app.viewmodel.ViewModelStoreProvider;

import connectivity.ConnectivityMonitor;

import gr.ixvoza.cu.cu_vr.application.CUARApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's fragments, hosted by a BaseActivity: the component provider hands the
 * application graph to subclasses, which may take their view-model factory, tracker and
 * connectivity monitor from it (else the host activity's are used); the screen is reported to
 * analytics on resume, and connection events reach the fragment while it is resumed.
 */
public abstract class BaseFragment extends Fragment {
    public ViewModelStoreProvider viewModelStoreProvider;
    public TealiumManager tealiumManager;
    public ConnectivityMonitor connectivityMonitor;
    public DispatcherProvider dpProvider;

    public Object getComponentProvider() {
        return new FragmentComponent(((CUARApplication) requireContext().getApplicationContext()).getAppGraph());
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelStoreProvider != null ? viewModelStoreProvider : ((BaseActivity) requireActivity()).analyticsTracker;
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

    /**
     * Called when the user acts on one of the fragment's controls, before the action runs; does
     * nothing unless a fragment overrides it (as Activity.onUserInteraction).
     */
    public void onUserAction() {
    }

    @Override
    public void onResume() {
        super.onResume();
        (tealiumManager != null ? tealiumManager : ((BaseActivity) requireActivity()).networkStatus).trackScreen(getScreenName());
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
