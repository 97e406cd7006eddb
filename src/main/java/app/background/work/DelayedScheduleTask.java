/*
 * Guarded section that records when the next call for one send context may be made: the
 * coordinator's clock time plus delayMs. With delayMs 5000 at time 100000, the stored time is
 * 105000.
 */
package app.background.work;

import guard.ExecutionGuard;

import transport.SendContext;

public final class DelayedScheduleTask implements ExecutionGuard.Section {
    public final UploadCoordinator owner;
    public final SendContext context;
    public final long delayMs;

    public DelayedScheduleTask(UploadCoordinator owner, SendContext context, long delayMs) {
        this.owner = owner;
        this.context = context;
        this.delayMs = delayMs;
    }

    @Override
    public final Object execute() {
        this.owner.eventStore.setNextCallTime(this.context, this.owner.clock.getTime() + this.delayMs);
        return null;
    }
}
