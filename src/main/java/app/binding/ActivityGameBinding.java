package app.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the game screen (layout activity_game): the Unity player's container, the level loader
 * (container and animation) and the loader shown while a game loads or completes.
 */
public final class ActivityGameBinding {
    public final ConstraintLayout root;
    public final FrameLayout cuAroundLoader;
    public final LottieAnimationView gameLoader;
    public final LottieAnimationView cuCompleteLoader;
    public final FrameLayout loaderContainer;
    public final FrameLayout cuCompleteContainer;
    public final FrameLayout unityPlayerContainer;
    public final ConstraintLayout gameLayout;
    // The loader container and animation under the names the animation listeners use.
    public final LottieAnimationView loaderAnimation;
    public final FrameLayout overlayContainer;
    public final LottieAnimationView overlayAnimation;

    public ActivityGameBinding(ConstraintLayout root, FrameLayout cuAroundLoader, LottieAnimationView gameLoader,
            LottieAnimationView gameLoaderComplete, FrameLayout gameLoaderContainer, FrameLayout cuCompleteContainer,
            FrameLayout unityPlayerContainer, ConstraintLayout gameLayout) {
        this.root = root;
        this.cuAroundLoader = cuAroundLoader;
        this.gameLoader = gameLoader;
        this.cuCompleteLoader = gameLoaderComplete;
        this.loaderContainer = gameLoaderContainer;
        this.cuCompleteContainer = cuCompleteContainer;
        this.unityPlayerContainer = unityPlayerContainer;
        this.gameLayout = gameLayout;
        this.loaderAnimation = gameLoader;
        this.overlayContainer = cuCompleteContainer;
        this.overlayAnimation = gameLoaderComplete;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
