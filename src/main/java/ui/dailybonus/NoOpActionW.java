/*
 * Stateless do-nothing callback: invoke returns Unit with no side effects, and the single INSTANCE
 * can be reused wherever a Function0 is expected.
 */
package ui.dailybonus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpActionW extends Lambda implements Function0 {
    public static final NoOpActionW INSTANCE = new NoOpActionW();

    public NoOpActionW() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
