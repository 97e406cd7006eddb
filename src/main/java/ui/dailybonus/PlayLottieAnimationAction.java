/*
 * Callback that starts the Lottie animation held in a no-connection layout binding.
 */
package ui.dailybonus;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.connection.NoConnectionLayoutBinding;

public final class PlayLottieAnimationAction extends Lambda implements Function0 {
    public final NoConnectionLayoutBinding $animationHolder;

    public PlayLottieAnimationAction(NoConnectionLayoutBinding noConnectionLayoutBinding) {
        super(0);
        this.$animationHolder = noConnectionLayoutBinding;
    }

    /**
     * animationView is cast to LottieAnimationView on each call. If the binding holds a view of
     * another type, the call throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ((LottieAnimationView) this.$animationHolder.animationView).playAnimation();
        return Unit.INSTANCE;
    }
}
