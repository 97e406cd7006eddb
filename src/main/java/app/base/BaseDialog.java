/*
 * Dialog base that hands out a DialogComponent built from the application graph. getComponent
 * creates the component on the first call and returns the cached instance afterwards.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;

import app.di.AppComponentProvider;
import app.di.AppGraph;
import app.di.DialogComponent;

import gr.ixvoza.cu.cu_vr.application.CUARApplication;

import java.util.Objects;

public class BaseDialog extends Dialog {

    public DialogComponent component;

    public DialogComponent getComponent() {
        if (component == null) {
            // The application context must be a CUARApplication, and a null graph fails at once
            // with NullPointerException.
            AppGraph appGraph = ((CUARApplication) getContext().getApplicationContext()).getAppGraph();
            Objects.requireNonNull(appGraph);
            component = new AppComponentProvider(appGraph, null);
        }
        return component;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
