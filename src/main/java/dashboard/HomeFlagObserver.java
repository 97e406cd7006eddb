/*
 * Observer on HomeFragment with two behaviours chosen by type: 0 builds a SpringForce resting at 0
 * with damping 0.5 and stiffness 200, and any other value reads a Boolean and sends the activity
 * back to the splash screen when it is true.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.base.BaseFragment;

public final class HomeFlagObserver implements Observer<Object> {
    public final int type;
    public final HomeFragment fragment;

    public HomeFlagObserver(final HomeFragment homeFragment, final int a) {
        this.type = a;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.type) {
            default: {
                final BaseFragment b = this.fragment;
                // A null value and false both leave the screen as it is. When the redirect runs,
                // requireActivity throws IllegalStateException if the fragment is detached, and
                // the cast requires the host to be a BaseActivity.
                final Boolean b2 = (Boolean) o;
                final int instanceId = HomeFragment.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(b, "this$0");
                // The redirect runs only when this check against true passes. Otherwise the screen
                // stays.
                if (Intrinsics.areEqual(b2, true)) {
                    ((app.base.BaseActivity) b.requireActivity()).redirectToSplash();
                }
                return;
            }
            case 0: {
                final HomeFragment b3 = this.fragment;
                final int instanceId = HomeFragment.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(b3, "this$0");
                final androidx.dynamicanimation.animation.SpringForce spring = new androidx.dynamicanimation.animation.SpringForce(0.0f);
                // A damping ratio below 1 makes the spring underdamped, so it overshoots and
                // oscillates before settling.
                spring.setDampingRatio(0.5f);
                spring.setStiffness(200.0f);
                return;
            }
        }
    }
}
