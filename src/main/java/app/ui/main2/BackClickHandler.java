/*
 * Handles a click on the back button of the bring-a-friend screen. The fragment is told first
 * through onBackClicked, and only then is the host activity's back press triggered. The activity
 * is skipped when the fragment is no longer attached and getActivity returns null.
 */
package app.ui.main2;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackClickHandler extends Lambda implements Function1 {
    public final BringAFriendFragment fragment;

    public BackClickHandler(BringAFriendFragment bringAFriendFragment) {
        // Arity 1: the handler receives the clicked view, which must not be null.
        super(1);
        this.fragment = bringAFriendFragment;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        int i = BringAFriendFragment.DEFAULT_VISIBILITY_FLAG;
        this.fragment.onBackClicked();
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
