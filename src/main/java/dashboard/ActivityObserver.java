/*
 * Reacts to a LiveData value for HomeFragment in a way chosen by the kind set at construction.
 * Kind 0 reloads the dashboard on every change, whatever the value. Any other kind reads the value
 * as a Boolean that enables or disables the visit quick button.
 */
package dashboard;

import app.binding.DashboardBinding;

public final class ActivityObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment fragment;

    public ActivityObserver(final HomeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final java.lang.Object t) {
        switch (this.kind) {
            default: {
                final Boolean enabled = (Boolean) t;
                // A null Boolean leaves the button's enabled state untouched.
                if (enabled != null) {
                    final boolean booleanValue = enabled;
                    ((DashboardBinding) this.fragment.getBinding().homeLayout).quickButtons.visitButton.setEnabled(booleanValue);
                }
                return;
            }
            case 0: {
                this.fragment.reloadDashboard();
            }
        }
    }
}
