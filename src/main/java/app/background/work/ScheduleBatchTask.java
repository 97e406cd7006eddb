/*
 * Guarded section that marks a batch of events failed and then sets the context's next call time
 * to the clock's current time plus delayMs.
 */
package app.background.work;

import guard.ExecutionGuard;

import transport.SendContext;

public final class ScheduleBatchTask implements ExecutionGuard.Section {
    public final UploadCoordinator owner;
    public final Iterable events;
    public final SendContext context;
    public final long delayMs;

    public ScheduleBatchTask(UploadCoordinator owner, Iterable events, SendContext context, long delayMs) {
        this.owner = owner;
        this.events = events;
        this.context = context;
        this.delayMs = delayMs;
    }

    @Override
    public final Object execute() {
        UploadCoordinator owner = this.owner;
        Iterable events = this.events;
        SendContext context = this.context;
        long delayMs = this.delayMs;
        // With delayMs 30000 at clock time 1000, the events are marked failed and the next call
        // time becomes 31000.
        owner.eventStore.markFailed(events);
        owner.eventStore.setNextCallTime(context, owner.clock.getTime() + delayMs);
        return null;
    }
}
