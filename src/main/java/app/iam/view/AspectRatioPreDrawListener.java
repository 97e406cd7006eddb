package app.iam.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.urbanairship.iam.html.HtmlActivity;

import java.lang.ref.WeakReference;

/**
 * On pre-draw, caps the size of a view to the target size, optionally keeping the target aspect ratio,
 * then unregisters itself.
 */
public class AspectRatioPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private final int targetWidth;

    private final int targetHeight;

    private final boolean keepAspectRatio;

    /**
     * A weak reference to the view being resized.
     */
    private final WeakReference<View> imageWebViewWeakReference;

    public AspectRatioPreDrawListener(HtmlActivity hostActivity, WeakReference<View> viewWeakReference, int targetWidth, int targetHeight,
                                      boolean keepAspectRatio) {
        this.imageWebViewWeakReference = viewWeakReference;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.keepAspectRatio = keepAspectRatio;
    }

    @Override
    public boolean onPreDraw() {

        // Get a reference on the view and simply return true if null.
        View modal = imageWebViewWeakReference.get();
        // A collected view skips the resize; the listener stays registered and the frame still
        // draws.
        if (modal == null) {
            return true;
        }

        // The final effective width and height for the view.
        int width;
        int height;

        ViewGroup.LayoutParams layoutParams = modal.getLayoutParams();
        int contentWidth = modal.getMeasuredWidth();
        int contentHeight = modal.getMeasuredHeight();

        // Get the width and the height options.
        width = Math.min(contentWidth, this.targetWidth);
        height = Math.min(contentHeight, this.targetHeight);

        // Manage the aspect ratio...
        if (this.keepAspectRatio && (width != this.targetWidth || height != this.targetHeight)) {

            // Measured aspect ratio.
            float modalAspectRatio = contentWidth / (float) contentHeight;

            // Target aspect ratio.
            float integratedAspectRatio = this.targetWidth / (float) this.targetHeight;

            // With a 400x400 target, 300x600 content caps to 300x400. Its ratio of 0.5 is not
            // above 1.0, so height becomes 400*300/400 = 300.
            if (modalAspectRatio > integratedAspectRatio) {
                width = (int) (this.targetWidth * (float) contentHeight / this.targetHeight);
            } else {
                height = (int) (this.targetHeight * (float) contentWidth / this.targetWidth);
            }
        }

        // A non-positive result leaves that layout param as it was.
        if (height > 0) {
            layoutParams.height = height;
        }

        if (width > 0) {
            layoutParams.width = width;
        }

        modal.setLayoutParams(layoutParams);
        // Unregistering makes the resize run once, and later layout passes keep these sizes.
        modal.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
