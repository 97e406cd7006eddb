/*
 * Broadcast receiver that builds a ReceiverComponent from the application graph on its first
 * broadcast and keeps it in component; later broadcasts to the same receiver instance reuse it.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di.AppGraph;
import app.di.ReceiverComponent;
import app.di.ReceiverComponentImpl;

import gr.ixvoza.cu.cu_vr.application.CUARApplication;

import java.util.Objects;

public class ConnectivityReceiver extends BroadcastReceiver {

    public ReceiverComponent component;

    // Only builds the receiver component; the broadcast itself is not handled further
    @Override
    public void onReceive(Context context, Intent intent) {
        if (component == null) {
            // The cast requires a CUARApplication; a null graph throws NullPointerException before
            // the component is built.
            AppGraph appGraph = ((CUARApplication) context.getApplicationContext()).getAppGraph();
            Objects.requireNonNull(appGraph);
            component = new ReceiverComponentImpl(appGraph, null);
        }
    }
}
