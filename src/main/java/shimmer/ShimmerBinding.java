package shimmer;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of a shop carousel's loading placeholder: the shimmering cards shown until the
 * carousel's first load ends.
 */
public final class ShimmerBinding {
    public final ShimmerFrameLayout root;

    private ShimmerBinding(ShimmerFrameLayout root) {
        this.root = root;
    }

    public static ShimmerBinding bind(View rootView) {
        return new ShimmerBinding((ShimmerFrameLayout) rootView);
    }
}
