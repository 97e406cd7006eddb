/*
 * Observer that updates the big bang play controls of HomeFragment, split by kind. Kind 0 switches
 * the play button between a countdown and a play label, using CountdownTimerVisibleData. Any other
 * kind shows or hides the dashboard play button from a Boolean. Null values change nothing.
 */
package dashboard;

import android.widget.TextView;

import app.binding.BigBangBinding;
import app.binding.DashboardBinding;
import gr.ixvoza.cu.cu_vr.R;

public final class PlayButtonObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment fragment;

    public PlayButtonObserver(final HomeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final java.lang.Object t) {
        switch (this.kind) {
            default: {
                // true gives 0, View.VISIBLE; false gives 8, View.GONE.
                final Boolean visible = (Boolean) t;
                if (visible != null) {
                    final boolean booleanValue = visible;
                    ((DashboardBinding) this.fragment.getBinding().homeLayout).bigBangView.dashboardPlayButton.setVisibility(booleanValue ? 0 : 8);
                }
                return;
            }
            case 0: {
                final HomeFragment owner = this.fragment;
                final DashboardViewModel.CountdownTimerVisibleData countdownVisibleData = (DashboardViewModel.CountdownTimerVisibleData) t;
                if (countdownVisibleData != null) {
                    final BigBangBinding bigBang = ((DashboardBinding) owner.getBinding().homeLayout).bigBangView;
                    // While the countdown is visible, the clock icon shows alongside the time
                    // delta as formatted by the view model.
                    if (countdownVisibleData.getVisible()) {
                        bigBang.bbPlayIcon.setImageResource(R.drawable.ic_clock);
                        final TextView textView = bigBang.bbPlayText;
                        textView.setText(owner.getViewModel().formatCountdown(countdownVisibleData.getTimeDelta()));
                    }
                    else {
                        bigBang.bbPlayIcon.setImageResource(R.drawable.ic_play);
                        String s = owner.getString(R.string.bb_play_button);
                        // Example: with 3 remaining lives the label gains " (3)"; with null lives
                        // it is the bare string resource.
                        if (countdownVisibleData.getRemainingLives() != null) {
                            s = s + " (" + countdownVisibleData.getRemainingLives() + ")";
                        }
                        bigBang.bbPlayText.setText(s);
                    }
                }
            }
        }
    }
}
