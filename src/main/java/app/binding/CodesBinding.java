/*
 * Inflates activity_codes and keeps its tab bar, the ViewPager2 whose pages show the code lists,
 * and the loading layer over them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import gr.ixvoza.cu.cu_vr.R;

/** The views of activity_codes: the active/expired tabs, their pages and the loading layer. */
public final class CodesBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final View loadingLayout;
    public final LottieAnimationView loadingAnimation;

    public CodesBinding(LinearLayout root, TabLayout tabLayout, ViewPager2 viewPager, View loadingLayout,
                        LottieAnimationView loadingAnimation) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.loadingLayout = loadingLayout;
        this.loadingAnimation = loadingAnimation;
    }

    /**
     * Inflates with no parent and without attaching, so the caller attaches the root. The cast
     * requires a LinearLayout at the layout's root.
     */
    public static CodesBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_codes, null, false);
        // The ids are passed in constructor order: tab layout, view pager, then the loading layout
        // and its animation.
        return new CodesBinding(root, root.findViewById(R.id.codes_tab_layout), root.findViewById(R.id.codes_view_pager),
                root.findViewById(R.id.codes_loading), root.findViewById(R.id.codes_loading_animation));
    }
}
