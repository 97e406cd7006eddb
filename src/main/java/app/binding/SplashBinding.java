/*
 * Inflates the splash layout and keeps its root and four children, looked up once in the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.ixvoza.cu.cu_vr.R;

/**
 * Views of the splash screen (layout activity_splash); splashLayout is the root.
 */
public final class SplashBinding {
    public final ConstraintLayout splashLayout;
    public final ImageView cuBeyondIcon;
    public final ProgressBar progressBar;
    public final ImageView splashOpenakiaImageView;
    public final TextView statusText;

    /**
     * findViewById returns null for a missing id and nothing checks it here, so a layout without
     * one of these views surfaces later as a NullPointerException where the field is used;
     * findViewById also matches the root itself.
     */
    private SplashBinding(ConstraintLayout root) {
        this.splashLayout = root;
        this.cuBeyondIcon = root.findViewById(R.id.cuBeyondIcon);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.splashOpenakiaImageView = root.findViewById(R.id.splashOpenakiaImageView);
        this.statusText = root.findViewById(R.id.statusText);
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        return new SplashBinding((ConstraintLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
