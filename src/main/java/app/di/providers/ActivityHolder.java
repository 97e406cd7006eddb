/*
 * Holds one Activity reference, fixed at construction, in a public final field.
 */
package app.di.providers;

import android.app.Activity;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
