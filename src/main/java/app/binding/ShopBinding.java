/*
 * Holds the shop overview's carousel views, passed in already found; nothing is looked up or
 * checked here, so a null argument stays null. Each of the three carousels contributes a
 * container, a title, a pager, a see-more link, a shimmer and an error binding. The last three
 * fields are set from existing constructor arguments rather than parameters of their own, so code
 * reading scrollIndicator, bundlesList or emptyState works on the very same objects as
 * toInnerPageBundles, bundlesPager and bundlesError.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import errorlayout.ErrorLayoutBinding;
import shimmer.ShimmerBinding;

/**
 * View binding of the shop overview's carousels (shop_carousels_view in fragment_main_shop): for
 * bundles, CU Around codes and physical gifts a title, a horizontal pager, its "see more" link, a
 * shimmer while it loads and an error layout. scrollIndicator, bundlesList and emptyState are the
 * bundles' link, pager and error under the names the no-bundles observer (ScreenStateObserver) reads.
 */
public final class ShopBinding {
    public final ConstraintLayout root;
    public final TextView bundlesTitle;
    public final RecyclerView bundlesPager;
    public final TextView codesTitle;
    public final RecyclerView codesPager;
    public final ConstraintLayout constraintLayoutBundles;
    public final ConstraintLayout constraintLayoutCuAroundCodes;
    public final ConstraintLayout constraintLayoutPhysicalGifts;
    public final ErrorLayoutBinding bundlesError;
    public final ErrorLayoutBinding codesError;
    public final ErrorLayoutBinding physicalError;
    public final TextView physicalGiftsTitle;
    public final RecyclerView physicalPager;
    public final NestedScrollView scrollViewRewards;
    public final ShimmerBinding bundlesShimmer;
    public final ShimmerBinding codesShimmer;
    public final ShimmerBinding physicalShimmer;
    public final TextView toInnerPageBundles;
    public final TextView toInnerPageCodes;
    public final TextView toInnerPagePhysicalGifts;
    public final TextView scrollIndicator;
    public final RecyclerView bundlesList;
    public final ErrorLayoutBinding emptyState;

    /**
     * Twenty arguments of repeating types in a fixed order; swapping two of the same type, such as
     * codesPager and physicalPager, still compiles and binds the wrong carousel without any error.
     */
    public ShopBinding(ConstraintLayout root, TextView bundlesTitle, RecyclerView bundlesPager,
            TextView codesTitle, RecyclerView codesPager, ConstraintLayout constraintLayoutBundles,
            ConstraintLayout constraintLayoutCuAroundCodes, ConstraintLayout constraintLayoutPhysicalGifts,
            ErrorLayoutBinding bundlesError, ErrorLayoutBinding codesError, ErrorLayoutBinding physicalError,
            TextView physicalGiftsTitle, RecyclerView physicalPager, NestedScrollView scrollViewRewards,
            ShimmerBinding bundlesShimmer, ShimmerBinding codesShimmer, ShimmerBinding physicalShimmer,
            TextView toInnerPageBundles, TextView toInnerPageCodes, TextView toInnerPagePhysicalGifts) {
        this.root = root;
        this.bundlesTitle = bundlesTitle;
        this.bundlesPager = bundlesPager;
        this.codesTitle = codesTitle;
        this.codesPager = codesPager;
        this.constraintLayoutBundles = constraintLayoutBundles;
        this.constraintLayoutCuAroundCodes = constraintLayoutCuAroundCodes;
        this.constraintLayoutPhysicalGifts = constraintLayoutPhysicalGifts;
        this.bundlesError = bundlesError;
        this.codesError = codesError;
        this.physicalError = physicalError;
        this.physicalGiftsTitle = physicalGiftsTitle;
        this.physicalPager = physicalPager;
        this.scrollViewRewards = scrollViewRewards;
        this.bundlesShimmer = bundlesShimmer;
        this.codesShimmer = codesShimmer;
        this.physicalShimmer = physicalShimmer;
        this.toInnerPageBundles = toInnerPageBundles;
        this.toInnerPageCodes = toInnerPageCodes;
        this.toInnerPagePhysicalGifts = toInnerPagePhysicalGifts;
        // Aliases of the bundles' link, pager and error: changing which arguments feed those
        // fields must keep these three in step, and a null bundles argument makes its alias null
        // too.
        this.scrollIndicator = toInnerPageBundles;
        this.bundlesList = bundlesPager;
        this.emptyState = bundlesError;
    }
}
