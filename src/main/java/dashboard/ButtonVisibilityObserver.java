/*
 * Observer that shows or hides one HomeFragment view from a Boolean: kind 0 drives the dashboard
 * overlay, and any other kind drives the visit quick button.
 */
package dashboard;

import app.binding.DashboardBinding;

public final class ButtonVisibilityObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment fragment;

    public ButtonVisibilityObserver(final HomeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final java.lang.Object t) {
        switch (this.kind) {
            default: {
                final Boolean b = (Boolean) t;
                if (b != null) {
                    // true maps to 0 (View.VISIBLE) and false to 8 (View.GONE), so a hidden view
                    // gives up its layout space; a null value changes nothing.
                    final boolean booleanValue = b;
                    ((DashboardBinding) this.fragment.getBinding().homeLayout).quickButtons.visitButton.setVisibility(booleanValue ? 0 : 8);
                }
                return;
            }
            case 0: {
                final Boolean b2 = (Boolean) t;
                if (b2 != null) {
                    final boolean booleanValue = b2;
                    ((DashboardBinding) this.fragment.getBinding().homeLayout).dashboardOverlay.setVisibility(booleanValue ? 0 : 8);
                }
            }
        }
    }
}
