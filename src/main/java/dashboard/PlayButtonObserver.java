package dashboard;

import android.widget.TextView;

import app.binding.BigBangBinding;
import app.binding.DashboardBinding;
import gr.ixvoza.cu.cu_vr.R;

/**
 * Kind 0 renders either the countdown or the play label. Any other kind shows or hides the play
 * button (0 is VISIBLE, 8 is GONE). Null values are ignored.
 */
public final class PlayButtonObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final DashboardFragment fragment;

    public PlayButtonObserver(final DashboardFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final java.lang.Object t) {
        switch (this.kind) {
            default: {
                final Boolean visible = (Boolean) t;
                if (visible != null) {
                    final boolean booleanValue = visible;
                    ((DashboardBinding) this.fragment.getBinding().homeLayout).bigBang.bbPlayButton.setVisibility(booleanValue ? 0 : 8);
                }
                return;
            }
            case 0: {
                final DashboardFragment owner = this.fragment;
                final DashboardViewModel.CountdownVisibleData countdownVisibleData = (DashboardViewModel.CountdownVisibleData) t;
                if (countdownVisibleData != null) {
                    final BigBangBinding bigBang = ((DashboardBinding) owner.getBinding().homeLayout).bigBang;
                    // While the countdown is visible, the button shows a clock icon and the
                    // formatted remaining time instead of the label.
                    if (countdownVisibleData.visible) {
                        bigBang.bbPlayIcon.setImageResource(R.drawable.ic_clock);
                        final TextView textView = bigBang.bbPlayText;
                        textView.setText(owner.getViewModel().formatCountdown(countdownVisibleData.remainingTime));
                    }
                    else {
                        bigBang.bbPlayIcon.setImageResource(R.drawable.ic_play);
                        String s = owner.getString(R.string.bb_play_button);
                        // Lives are appended only when known. For example, 3 lives gives the label
                        // followed by " (3)".
                        if (countdownVisibleData.remainingLives != null) {
                            s = s + " (" + countdownVisibleData.remainingLives + ")";
                        }
                        bigBang.bbPlayText.setText(s);
                    }
                }
            }
        }
    }
}
