package dev.b3nedikt.viewpump;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateWrapper;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for ViewPump's ViewPumpAppCompatDelegate (dev.b3nedikt.viewpump, not served by Maven
 * Central): forwards to the activity's own delegate and passes the activity's base context
 * through wrapContext, so its resources can be replaced app-wide.
 */
public class ViewPumpAppCompatDelegate extends AppCompatDelegateWrapper {
    private final Function1<Context, Context> wrapContext;

    public ViewPumpAppCompatDelegate(AppCompatDelegate base, Context baseContext, Function1<Context, Context> wrapContext) {
        super(base);
        this.wrapContext = wrapContext;
    }

    @Override
    public Context attachBaseContext2(Context context) {
        Context attached = super.attachBaseContext2(context);
        return wrapContext == null ? attached : wrapContext.invoke(attached);
    }
}
