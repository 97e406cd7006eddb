/*
 * Stateless do-nothing callback: invoke returns Unit with no side effects, and the single INSTANCE
 * can be reused wherever a Function0 is expected.
 */
package ui.dailybonus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpActionX extends Lambda implements Function0 {
    public static final NoOpActionX INSTANCE = new NoOpActionX();

    public NoOpActionX() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
