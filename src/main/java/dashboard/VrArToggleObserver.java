/*
 * Observer for the big bang VR/AR controls of HomeFragment, split by kind. Kind 0 restyles the two
 * arrow buttons and swaps the opacity of the details and toggle views, from a Boolean. Any other
 * kind shows or hides the play icon. Null values change nothing.
 */
package dashboard;

import app.binding.BigBangBinding;
import app.binding.DashboardBinding;
import gr.ixvoza.cu.cu_vr.R;

public final class VrArToggleObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment fragment;

    public VrArToggleObserver(final HomeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final java.lang.Object t) {
        switch (this.kind) {
            default: {
                final Boolean visible = (Boolean) t;
                if (visible != null) {
                    // true gives 0, visible; false gives 8, gone.
                    final boolean booleanValue = visible;
                    ((DashboardBinding) this.fragment.getBinding().homeLayout).bigBang.bbPlayIcon.setVisibility(booleanValue ? 0 : 8);
                }
                return;
            }
            case 0: {
                final HomeFragment owner = this.fragment;
                final Boolean b = (Boolean) t;
                if (b != null) {
                    final boolean booleanValue = b;
                    final BigBangBinding bigBang = ((DashboardBinding) owner.getBinding().homeLayout).bigBang;
                    // Each branch sets both backgrounds and both alphas, so the views always match
                    // the latest value; true leaves the toggle at half opacity with details at
                    // full, and false does the reverse.
                    if (booleanValue) {
                        bigBang.arArrowButton.setBackgroundResource(R.drawable.vr_active);
                        bigBang.vrArrowButton.setBackgroundResource(R.drawable.ar_no_active);
                        bigBang.bbDetails.setAlpha(1.0f);
                        bigBang.bbVrArToggle.setAlpha(0.5f);
                    }
                    else {
                        bigBang.arArrowButton.setBackgroundResource(R.drawable.vr_ar);
                        bigBang.vrArrowButton.setBackgroundResource(R.drawable.ar_active);
                        bigBang.bbDetails.setAlpha(0.5f);
                        bigBang.bbVrArToggle.setAlpha(1.0f);
                    }
                }
            }
        }
    }
}
