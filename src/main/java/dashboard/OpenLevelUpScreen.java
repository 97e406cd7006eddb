/*
 * One-argument callback that opens LevelUpActivity through its HomeFragment, whatever argument it
 * receives, and returns Unit.
 */
package dashboard;

import kotlin.jvm.functions.Function1;
import gr.ixvoza.cu.cu_vr.ui.levelUp.LevelUpActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenLevelUpScreen extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public Object invoke(final Object p0) {
        this.fragment.openActivity(LevelUpActivity.class);

        return Unit.INSTANCE;
    }

    public OpenLevelUpScreen(final HomeFragment fragment) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.fragment = fragment;
    }
}
