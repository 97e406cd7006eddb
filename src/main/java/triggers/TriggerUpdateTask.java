/*
 * Runnable that queries the store for the triggers of one type. If any are found, it posts them to
 * the manager's handler as a TriggerDispatch carrying the stored event and threshold.
 */
package triggers;

import automation.schedule.TriggerEntity;
import events.Event;
import logging.Logger;

import java.util.List;

/**
 * Loads the triggers of one type and posts them for dispatch.
 */
public class TriggerUpdateTask implements Runnable {
    public final TriggerManager manager;
    public final int triggerType;
    public final Event event;
    public final double threshold;

    public TriggerUpdateTask(TriggerManager manager, int triggerType, Event event, double threshold) {
        this.manager = manager;
        this.triggerType = triggerType;
        this.event = event;
        this.threshold = threshold;
    }

    @Override
    public void run() {
        Logger.log("Updating triggers with type: %s", triggerType);
        List<TriggerEntity> reInitialisedTriggers = manager.store.getTriggersOfType(triggerType);
        // With no triggers of this type, it returns at once and posts nothing, so no dispatch is
        // queued.
        if (reInitialisedTriggers.isEmpty()) {
            return;
        }
        // The dispatch runs on the handler's thread after run returns, not inside this task.
        manager.handler.post(new TriggerDispatch(manager, reInitialisedTriggers, event, threshold));
    }
}
