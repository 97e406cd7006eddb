/*
 * Looks up each view of the bring-a-friend layout once, in the constructor that bind calls, so
 * screen code reads fields instead of searching the tree again. The no-connection layout gets its
 * own nested holder. The snowfall and easter-egg overlays are each wrapped in a SnowflakesBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jetradarmobile.snowfall.SnowfallView;

import gr.ixvoza.cu.cu_vr.R;

/**
 * Views of the bring-a-friend screen (layout fragment_bring_a_friend): the invite texts, the back,
 * info, copy and share buttons, the content, loading and no-connection layouts and the seasonal
 * overlays.
 */
public final class BringAFriendBinding {
    public final View root;
    public final View bafBackButton;
    public final View bafInfoButton;
    public final TextView bafDescription;
    public final TextView bafShareTitle;
    public final TextView bafLinkCopyText;
    public final View bafLinkCopyButton;
    public final View bafLinkShareButton;
    public final View contentLayout;
    public final LottieAnimationView loadingView;
    /**
     * Wraps the baf_no_connection_layout child rather than the root, so its animation is found
     * inside that layout.
     */
    public final NoConnection noConnectionLayout;
    /**
     * Both seasonal overlays share the SnowflakesBinding type and differ only in the view and the
     * last constructor argument they get.
     */
    public final SnowflakesBinding snowFlakesLayout;
    public final SnowflakesBinding easterEggsLayout;

    /** The no-connection layout and its animation. */
    public static final class NoConnection {
        public final View root;
        public final LottieAnimationView noConnectionAnimation;

        /**
         * The search starts at this layout's root, so only views inside the no-connection layout
         * can match the animation id.
         */
        NoConnection(View root) {
            this.root = root;
            this.noConnectionAnimation = root.findViewById(R.id.no_connection_animation);
        }
    }

    /**
     * The constructor is private, so bind is the only way to build the holder from an inflated
     * view.
     */
    private BringAFriendBinding(View root) {
        this.root = root;
        this.bafBackButton = root.findViewById(R.id.baf_back_button);
        this.bafInfoButton = root.findViewById(R.id.baf_info_button);
        this.bafDescription = root.findViewById(R.id.baf_description);
        this.bafShareTitle = root.findViewById(R.id.baf_share_title);
        this.bafLinkCopyText = root.findViewById(R.id.baf_link_copy_text);
        this.bafLinkCopyButton = root.findViewById(R.id.baf_link_copy_button);
        this.bafLinkShareButton = root.findViewById(R.id.baf_link_share_button);
        this.contentLayout = root.findViewById(R.id.baf_content_layout);
        this.loadingView = root.findViewById(R.id.baf_loading_view);
        // The child layout is found first, and the nested holder then searches within it for its
        // animation.
        this.noConnectionLayout = new NoConnection(root.findViewById(R.id.baf_no_connection_layout));
        SnowfallView snowFlakes = root.findViewById(R.id.snowFlakesLayout);
        // The same SnowfallView is passed twice, as the binding's root and as its snowfall view;
        // the easter-egg overlay below gets 3 where this one gets 2.
        this.snowFlakesLayout = new SnowflakesBinding(snowFlakes, snowFlakes, 2);
        SnowfallView easterEggs = root.findViewById(R.id.easterEggsLayout);
        this.easterEggsLayout = new SnowflakesBinding(easterEggs, easterEggs, 3);
    }

    public static BringAFriendBinding bind(View root) {
        return new BringAFriendBinding(root);
    }
}
