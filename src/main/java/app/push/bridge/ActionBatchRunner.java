/*
 * Runs each entry of a map of action names to values as an Airship action run request, all sharing
 * the same extras and priority. The calling thread then blocks until every request reports
 * finished, and only then runs onComplete. A CountDownLatch sized to the map counts the finishes
 * reported from the callbacks.
 */
package app.push.bridge;

import android.os.Bundle;

import actions.ActionArguments;
import actions.ActionCallback;
import actions.ActionResult;
import actions.ActionValue;

import com.urbanairship.actions.ActionRunRequest;

import common.Logger;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class ActionBatchRunner implements Runnable {

    public final Map actions;
    public final Bundle extras;
    public final int priority;
    public final Runnable onComplete;

    public ActionBatchRunner(ActionRunner actionRunner, Map actions, Bundle extras, int priority, Runnable onComplete) {
        this.actions = actions;
        this.extras = extras;
        this.priority = priority;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        // With an empty map the latch starts at zero, so await returns at once and onComplete runs
        // immediately.
        CountDownLatch latch = new CountDownLatch(actions.size());
        Iterator iterator = actions.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String actionName = (String)entry.getKey();
            ActionValue action = (ActionValue)entry.getValue();
            ActionRunRequest request = ActionRunRequest.a(actionName);
            request.d = extras;
            request.f = priority;
            request.c = action;
            // Each callback counts down once; if any callback never fires, await keeps waiting.
            request.c(null, new ActionCallback() {
                @Override
                public void onFinish(ActionArguments actionArguments, ActionResult actionResult) {
                    latch.countDown();
                }
            });
        }

        try {
            latch.await();
        } catch (InterruptedException e) {
            Logger.e(e, "Failed to wait for actions");
            // Restores the interrupt flag so callers can still see it; onComplete still runs after
            // an interrupted wait.
            Thread.currentThread().interrupt();
        }

        onComplete.run();
    }
}
