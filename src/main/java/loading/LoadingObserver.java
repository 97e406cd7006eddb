package loading;

import android.view.View;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.BringAFriendBinding;
import app.ui.main2.BringAFriendFragment;

/**
 * The bring-a-friend screen's loading flag: the loading animation plays while the invite link is
 * being built and stops when it is done.
 */
public final class LoadingObserver implements Observer<Boolean> {
    public final BringAFriendFragment fragment;

    public LoadingObserver(BringAFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loading) {
        BringAFriendBinding binding = fragment.binding;
        if (binding == null || binding.loadingView == null) {
            return;
        }
        LottieAnimationView loadingView = binding.loadingView;
        if (Boolean.TRUE.equals(loading)) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.playAnimation();
        } else {
            loadingView.setVisibility(View.GONE);
            loadingView.pauseAnimation();
        }
    }
}
