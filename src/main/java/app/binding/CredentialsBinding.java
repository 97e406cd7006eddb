/*
 * Inflates the username/password screen and finds its inputs, buttons, progress bar and error text
 * once. The password form and the success container are separate views, so the screen can show one
 * or the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import gr.ixvoza.cu.cu_vr.R;

/**
 * Views of the username/password screen (layout activity_credentials).
 */
public final class CredentialsBinding {
    public final View root;
    public final View closeButton;
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final ProgressBar progressBar;
    public final View passwordContainer;
    public final View successLoginContainer;
    public final Button loginButton;
    public final Button loginAgainButton;
    public final TextView errorMessage;

    /**
     * Every lookup runs once here; findViewById gives null for an id missing from
     * activity_credentials, so any of these fields can be null.
     */
    private CredentialsBinding(View root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.closeButton);
        this.usernameInput = root.findViewById(R.id.usernameInput);
        this.passwordInput = root.findViewById(R.id.passwordInput);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.passwordContainer = root.findViewById(R.id.passwordContainer);
        this.successLoginContainer = root.findViewById(R.id.successLoginContainer);
        this.loginButton = root.findViewById(R.id.loginButton);
        this.loginAgainButton = root.findViewById(R.id.loginAgainButton);
        this.errorMessage = root.findViewById(R.id.errorMessage);
    }

    /**
     * Inflates with no parent and without attaching; the caller attaches the root, for example
     * through setContentView. This is the only way to build the holder.
     */
    public static CredentialsBinding inflate(LayoutInflater inflater) {
        return new CredentialsBinding(inflater.inflate(R.layout.activity_credentials, null, false));
    }
}
