/*
 * Click handler that takes the clicked View and forwards the click as a back press to the activity
 * hosting the given LevelUpFragment, if there is one.
 */
package app.home;

import android.view.View;

import androidx.activity.ComponentActivity;

import gj.s_2;

import sj.l_2;

import kotlin.jvm.internal.Intrinsics;
import tj.j_2;

public final class BackPressClick extends j_2 implements l_2 {
    public final LevelUpFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // Casting to View throws ClassCastException for any other argument, and the Kotlin check
        // throws NullPointerException on null.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ComponentActivity activity = this.fragment.getActivity();
        // getActivity returns null when the fragment is not attached, and then the click does
        // nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
        return s_2.a;
    }

    public BackPressClick(LevelUpFragment levelUpFragment) {
        super(1);
        this.fragment = levelUpFragment;
    }
}
