/*
 * Stateless do-nothing callback that returns Unit. Its single INSTANCE is what ends the image's
 * lives animation in StartRotationAnimationAction.
 */
package ui.dailybonus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpActionM extends Lambda implements Function0 {
    public static final NoOpActionM INSTANCE = new NoOpActionM();

    public NoOpActionM() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
