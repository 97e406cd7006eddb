/*
 * Zero-arity Kotlin function that does nothing and returns Unit; the static INSTANCE lets callers
 * share one empty dismiss handler.
 */
package ui.dailybonus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op callback.
 */
public final class DismissAction extends Lambda implements Function0 {
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
