/*
 * Kotlin Function0 whose invoke has no side effects and returns Unit; super(0) declares zero
 * arity, and INSTANCE is a ready shared object.
 */
package ui.dailybonus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op callback.
 */
public final class RewardClaimAction extends Lambda implements Function0 {
    public static final RewardClaimAction INSTANCE = new RewardClaimAction();

    public RewardClaimAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
