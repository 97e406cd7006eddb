/*
 * Calls onCredentialFieldFocused on the held CredentialsActivity whenever the watched view gains
 * focus, and does nothing when it loses focus.
 */
package app.login;

import android.view.View;

import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity;

public final class CredentialsFocusWatcher implements View.OnFocusChangeListener {
    public final CredentialsActivity CA;

    public CredentialsFocusWatcher(CredentialsActivity credentialsActivity) {
        this.CA = credentialsActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // A false flag means focus left the view, which needs no reaction here.
        if (hasFocus) {
            this.CA.onCredentialFieldFocused();
        }
    }
}
