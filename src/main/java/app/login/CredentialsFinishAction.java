/*
 * Adapts a one-argument callback to close a CredentialsActivity: when invoked with a View, it
 * finishes the activity, replaces the exit animation with the platform fade pair, and returns
 * s_2.a. The constructor passes 1 to the superclass.
 */
package app.login;

import android.view.View;

import gj.s_2;

import gr.ixvoza.cu.cu_vr.ui.login.credentials.CredentialsActivity;

import sj.l_2;

import kotlin.jvm.internal.Intrinsics;
import tj.j_2;

public final class CredentialsFinishAction extends j_2 implements l_2 {

    /**
     * The activity is held from construction, so this callback should not outlive the screen it
     * closes.
     */
    public final CredentialsActivity CA;

    public CredentialsFinishAction(CredentialsActivity credentialsActivity) {
        super(1);
        this.CA = credentialsActivity;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // The cast to View happens before this check, so a null argument passes the cast and is
        // then rejected here, before the activity is touched.
        Intrinsics.checkNotNullParameter(view, "it");
        // Closes the credentials screen with a fade transition.
        this.CA.finish();
        // This must run right after finish(), so the fade replaces the default transition for this
        // exit; called before finish() it would affect a different transition.
        this.CA.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return s_2.a;
    }
}
