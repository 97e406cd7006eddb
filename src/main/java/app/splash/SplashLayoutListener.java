/*
 * One-shot layout listener that starts the splash screen animations once the splash layout has
 * been laid out. On the first global layout pass it unregisters itself, then calls
 * SplashActivity.animateView on the beyond icon, the progress bar and the Openakia image. The icon
 * and the progress bar get identical arguments, so they animate in step, while the last image gets
 * smaller first and last values. It needs the binding and the activity that owns animateView, both
 * fixed at construction.
 */
package app.splash;

import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.binding.SplashBinding;

import gr.ixvoza.cu.cu_vr.ui.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SplashActivity activity;
    public final SplashBinding binding;

    public SplashLayoutListener(SplashBinding splashBinding, SplashActivity splashActivity) {
        this.binding = splashBinding;
        this.activity = splashActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // Removed first so that later layout passes, which fire often, do not restart the
        // animations; the listener is taken off splashLayout's current observer.
        this.binding.splashLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        SplashActivity splashActivity = this.activity;
        ImageView imageView = this.binding.cuBeyondIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "cuBeyondIcon");
        // Arguments 0.5f, 200.0f and 16.0f are repeated for the progress bar below.
        SplashActivity.animateView(splashActivity, imageView, 0.5f, 200.0f, 16.0f);
        SplashActivity splashActivity2 = this.activity;
        ProgressBar progressBar = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        SplashActivity.animateView(splashActivity2, progressBar, 0.5f, 200.0f, 16.0f);
        SplashActivity splashActivity3 = this.activity;
        ImageView imageView2 = this.binding.splashOpenakiaImageView;
        Intrinsics.checkNotNullExpressionValue(imageView2, "splashOpenakiaImageView");
        // Uses 0.2f and 8.0f where the two views above use 0.5f and 16.0f, and keeps the shared
        // 200.0f.
        SplashActivity.animateView(splashActivity3, imageView2, 0.2f, 200.0f, 8.0f);
    }
}
