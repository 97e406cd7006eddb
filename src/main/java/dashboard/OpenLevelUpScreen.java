package dashboard;

import functions.Action1;
import gr.ixvoza.cu.cu_vr.ui.levelUp.LevelUpActivity;
import runtime.LambdaBase;
import types.Unit;

/**
 * Opens LevelUpActivity. The single argument is ignored; super(1) records the arity.
 */
public final class OpenLevelUpScreen extends LambdaBase implements Action1 {
    public final DashboardFragment fragment;

    @Override
    public Object invoke(final Object p0) {
        this.fragment.openActivity(LevelUpActivity.class);

        return Unit.INSTANCE;
    }

    public OpenLevelUpScreen(final DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
