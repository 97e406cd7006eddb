/*
 * Subscriber that unpacks each result and hands its triggers, event and threshold to a new
 * TriggerDispatch on the owner's handler.
 */
package triggers;

import automation.schedule.TriggerEntity;
import reactive.Subscriber;

import java.util.List;

/**
 * Posts each emitted trigger result to the manager's handler for dispatch.
 */
public class TriggerSubscriber extends Subscriber {
    public final TriggerManager owner;

    public TriggerSubscriber(TriggerManager owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object el) {
        TriggerManager.TriggerResult result = (TriggerManager.TriggerResult) el;
        List<TriggerEntity> triggers = result.triggers;
        // Dispatch runs later on the handler's thread, not inside onNext. An empty trigger list is
        // still posted, unlike in TriggerUpdateTask.
        owner.handler.post(new TriggerDispatch(owner, triggers, result.event, result.threshold));
    }
}
