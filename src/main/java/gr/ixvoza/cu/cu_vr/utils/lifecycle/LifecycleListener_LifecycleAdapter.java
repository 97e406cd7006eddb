/*
 * Routes lifecycle events to a LifecycleListener: ON_START calls onMoveToForeground, ON_STOP calls
 * onMoveToBackground, and every other event is ignored.
 */
package gr.ixvoza.cu.cu_vr.utils.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifecycleListener_LifecycleAdapter implements GeneratedAdapter {
  public final LifecycleListener
      mReceiver;

  public LifecycleListener_LifecycleAdapter(LifecycleListener receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Calls flagged onAny return at once, because neither receiver method handles ON_ANY.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // With a logger present, the call runs only if approveCall agrees; without one it always
      // runs.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        mReceiver.onMoveToForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
        mReceiver.onMoveToBackground();
      }
      return;
    }
  }
}
