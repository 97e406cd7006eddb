/*
 * Function that turns each event into a TriggerResult. The result holds the triggers of one type
 * that belong to the schedule of the inner trigger, fetched from the store when apply runs.
 */
package triggers;

import events.Event;
import reactive.Function;

public class TriggerResultMapper implements Function {
    public final TriggerManager.TriggerManagerInner outer;
    public final Integer triggerType;

    public TriggerResultMapper(TriggerManager.TriggerManagerInner outer, Integer triggerType) {
        this.outer = outer;
        this.triggerType = triggerType;
    }

    @Override
    public Object apply(Object ev) {
        Event event = (Event) ev;
        // The third argument, later read as the threshold by TriggerSubscriber, is fixed at 1.0
        // here.
        return new TriggerManager.TriggerResult(
                outer.manager.store.getTriggersOfSchedule(triggerType, outer.trigger.schedule.id),
                event,
                1.0
        );
    }
}
