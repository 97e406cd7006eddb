package app.connection;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.ixvoza.cu.cu_vr.R;

/**
 * View binding of an error state (no internet, or the generic error): its root and its animation;
 * the shop's no-connection layout also has a title and a subtitle (null in the other layouts).
 */
public final class NoConnectionLayoutBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView animationView;
    public final TextView title;
    public final TextView subtitle;

    private NoConnectionLayoutBinding(ConstraintLayout root, LottieAnimationView animationView) {
        this.root = root;
        this.animationView = animationView;
        this.title = ViewBindings.findChildViewById(root, R.id.no_connection_message);
        this.subtitle = ViewBindings.findChildViewById(root, R.id.no_connection_subtitle);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static NoConnectionLayoutBinding bind(View rootView) {
        LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, R.id.general_error_image);
        if (animationView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.general_error_image)));
        }
        return new NoConnectionLayoutBinding((ConstraintLayout) rootView, animationView);
    }
}
