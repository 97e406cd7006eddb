package app.connection;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.ixvoza.cu.cu_vr.R;

/**
 * View binding of an error state (no internet, or the generic error): its root and its animation.
 */
public final class NoConnectionLayoutBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView animationView;

    private NoConnectionLayoutBinding(ConstraintLayout root, LottieAnimationView animationView) {
        this.root = root;
        this.animationView = animationView;
    }

    public static NoConnectionLayoutBinding bind(View rootView) {
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.general_error_image);
        if (animationView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.general_error_image)));
        }
        return new NoConnectionLayoutBinding((ConstraintLayout) rootView, animationView);
    }
}
