/*
 * Forwards focus gains on a field to the CredentialsActivity's onCredentialFieldFocused; focus
 * losses are ignored.
 */
package app.login;

import android.view.View;

import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity;

public final class CredentialsFocusListener implements View.OnFocusChangeListener {
    public final CredentialsActivity CA;

    public CredentialsFocusListener(CredentialsActivity credentialsActivity) {
        this.CA = credentialsActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus notifies the activity, so moving focus away from a field calls
        // nothing.
        if (hasFocus) {
            this.CA.onCredentialFieldFocused();
        }
    }
}
