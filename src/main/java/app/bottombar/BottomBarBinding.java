package app.bottombar;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of the leaderboard's loading placeholder: the shimmering rows shown while the
 * first page loads.
 */
public final class BottomBarBinding {
    public final ShimmerFrameLayout root;

    public BottomBarBinding(ShimmerFrameLayout root) {
        this.root = root;
    }
}
