/*
 * Guarded section that hands a send context back to the work scheduler with the attempt number
 * raised by one, so attempt 2 schedules attempt 3.
 */
package app.background.work;

import guard.ExecutionGuard;

import transport.SendContext;

public final class RetryTask implements ExecutionGuard.Section {
    public final UploadCoordinator owner;
    public final SendContext context;
    public final int attempt;

    public RetryTask(UploadCoordinator owner, SendContext context, int attempt) {
        this.owner = owner;
        this.context = context;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        this.owner.workScheduler.schedule(this.context, this.attempt + 1);
        return null;
    }
}
