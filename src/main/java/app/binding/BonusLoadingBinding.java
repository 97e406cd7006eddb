/*
 * Wraps the network-login layout's root view, and its loading animation is looked up once when
 * bind creates the holder.
 */
package app.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import gr.ixvoza.cu.cu_vr.R;

/**
 * Views of the network login (layout fragment_network_login): its loading animation.
 */
public final class BonusLoadingBinding {
    public final View root;
    public final LottieAnimationView animationView;

    private BonusLoadingBinding(View root) {
        this.root = root;
        // findViewById gives null when the layout has no animationView id, so this field can be
        // null.
        this.animationView = root.findViewById(R.id.animationView);
    }

    public static BonusLoadingBinding bind(View root) {
        return new BonusLoadingBinding(root);
    }
}
