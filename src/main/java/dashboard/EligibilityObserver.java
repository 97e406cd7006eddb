/*
 * Observer that drives HomeFragment's play controls and tip text, split by kind. Kind 0 turns
 * DisplayTipData into a tip chosen by eligibility state. Any other kind shows or hides the play
 * button together with its background, from a Boolean.
 */
package dashboard;

import android.widget.TextView;

import app.binding.BigBangBinding;
import app.binding.DashboardBinding;
import gr.ixvoza.cu.cu_vr.R;
import androidx.core.text.HtmlCompat;

public final class EligibilityObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment fragment;

    public EligibilityObserver(final HomeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final java.lang.Object t) {
        switch (this.kind) {
            default: {
                final Boolean b = (Boolean) t;
                if (b != null) {
                    final boolean booleanValue = b;
                    final BigBangBinding bigBang = ((DashboardBinding) this.fragment.getBinding().homeLayout).bigBang;
                    // Both views take the same value, 0 for visible or 8 for gone, so the button
                    // and its background appear and vanish together.
                    final int visibility = booleanValue ? 0 : 8;
                    bigBang.bbPlayButton.setVisibility(visibility);
                    bigBang.bbPlayButtonBackground.setVisibility(visibility);
                }
                return;
            }
            case 0: {
                final HomeFragment owner = this.fragment;
                final DashboardViewModel.DisplayTipData displayTipData = (DashboardViewModel.DisplayTipData) t;
                if (displayTipData != null) {
                    final int tipRes;
                    // eligibilityState must not be null; a switch on a null enum throws
                    // NullPointerException.
                    switch (displayTipData.eligibilityState) {
                        case ELIGIBLE: {
                            final String tip = displayTipData.tip;
                            // A non-null tip is parsed as HTML with flag 0, the legacy mode, and
                            // the return skips the resource fallback below.
                            if (tip != null) {
                                ((DashboardBinding) owner.getBinding().homeLayout).quickButtons.tipText.setText(HtmlCompat.fromHtml(tip, 0), TextView.BufferType.SPANNABLE);
                                return;
                            }
                            // Example: ELIGIBLE with a null tip falls back to the generic resource
                            // string.
                            tipRes = R.string.dashboard_tip_cu_around;
                            break;
                        }
                        case ELIGIBLE_NOT_IN_RADIOUS: {
                            tipRes = R.string.tip_not_eligible_to_play;
                            break;
                        }
                        case NOT_ELIGIBLE: {
                            tipRes = R.string.tip_not_eligible_this_week;
                            break;
                        }
                        // No declared EligibilityState constant reaches this branch, since each
                        // has its own case.
                        default: {
                            return;
                        }
                    }
                    ((DashboardBinding) owner.getBinding().homeLayout).quickButtons.tipText.setText(tipRes);
                }
            }
        }
    }
}
