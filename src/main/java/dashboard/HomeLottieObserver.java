/*
 * Observer on HomeFragment's dashboard whose type picks the behaviour: 0 takes a Boolean that
 * shows the loading overlay and starts its Lottie animation, or hides the overlay; any other value
 * takes a Long of milliseconds and writes the view model's formatted countdown into the daily
 * bonus timer text. A null value returns at once in both branches.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.binding.DashboardBinding;
import com.airbnb.lottie.LottieAnimationView;

public final class HomeLottieObserver implements Observer<Object>
{
    public final int type;
    public final HomeFragment fragment;
    
    public HomeLottieObserver(final HomeFragment b, final int a) {
        this.type = a;
        this.fragment = b;
    }
    
    @Override
    public final void onChanged(final Object o) {
        switch (this.type) {
            default: {
                final HomeFragment b = this.fragment;
                final Long millis = (Long)o;
                final int instanceId = HomeFragment.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(b, "this$0");
                if (millis == null) {
                    return;
                }
                // Formatting is delegated to formatCountdown, so the text here has the same format
                // as the view model's other countdown text.
                final long longValue = millis;
                ((DashboardBinding)b.getBinding().homeLayout).dailyBonusCard.timerText.setText((CharSequence)b.getViewModel().formatCountdown(longValue));
                return;
            }
            case 0: {
                final HomeFragment b2 = this.fragment;
                final Boolean b3 = (Boolean)o;
                final int instanceId = HomeFragment.INSTANCE_ID;
                Intrinsics.checkNotNullParameter(b2, "this$0");
                if (b3 == null) {
                    return;
                }
                final boolean booleanValue = b3;
                // The container is fetched once and used by both the show path and the hide path.
                final ViewGroup a2 = ((DashboardBinding)b2.getBinding().homeLayout).loadingLayout.container;
                // 0 is View.VISIBLE and 8 is View.GONE. The animation plays only when showing.
                if (booleanValue) {
                    // The animation is started only on the show path; the hide path changes
                    // visibility alone.
                    a2.setVisibility(0);
                    ((LottieAnimationView)((DashboardBinding)b2.getBinding().homeLayout).loadingLayout.animationView).playAnimation();
                }
                else {
                    a2.setVisibility(8);
                }
                return;
            }
        }
    }
}
