/*
 * Inflates activity_campaign and keeps its views: the description, info button and gift list, and
 * the loading layer drawn over them. contentView and loadingView are the same objects as
 * contentLayout and loadingAnimation, so code using either name changes the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import gr.ixvoza.cu.cu_vr.R;

/**
 * The views of activity_campaign: the campaign's description, its info button and gift list,
 * and the loading layer over them. contentView and loadingView are the content and the loading
 * animation under the names the loading flag's observer (ScreenStateObserver 0) reads.
 */
public final class CampaignBinding {
    public final FrameLayout root;
    public final View contentLayout;
    public final TextView description;
    public final Button button;
    public final RecyclerView rvPhysicalGifts;
    public final View loadingLayout;
    public final LottieAnimationView loadingAnimation;
    /**
     * These two fields alias contentLayout and loadingAnimation: hiding contentView also hides
     * contentLayout.
     */
    public final View contentView;
    public final LottieAnimationView loadingView;

    public CampaignBinding(FrameLayout root,
            View contentLayout,
            TextView description,
            Button button,
            RecyclerView rvPhysicalGifts,
            View loadingLayout,
            LottieAnimationView loadingAnimation) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.description = description;
        this.button = button;
        this.rvPhysicalGifts = rvPhysicalGifts;
        this.loadingLayout = loadingLayout;
        this.loadingAnimation = loadingAnimation;
        this.contentView = contentLayout;
        this.loadingView = loadingAnimation;
    }

    /**
     * Inflates with no parent and without attaching, so the caller attaches the root itself, for
     * example through setContentView.
     */
    public static CampaignBinding inflate(LayoutInflater inflater) {
        // The cast needs a FrameLayout at the root of activity_campaign; any other root type
        // throws ClassCastException here.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_campaign, null, false);
        // The ids map onto the fields in constructor order: campaign_content to contentLayout,
        // campaign_info_button to button, campaign_loading to loadingLayout and
        // campaign_loading_animation to loadingAnimation.
        return new CampaignBinding(root, root.findViewById(R.id.campaign_content), root.findViewById(R.id.campaign_description),
                root.findViewById(R.id.campaign_info_button), root.findViewById(R.id.rv_physical_gifts),
                root.findViewById(R.id.campaign_loading), root.findViewById(R.id.campaign_loading_animation));
    }
}
