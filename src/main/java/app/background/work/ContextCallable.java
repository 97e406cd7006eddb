/*
 * Guarded section that asks the upload coordinator's event store whether work is pending for one
 * send context, and returns the store's answer unchanged.
 */
package app.background.work;

import guard.ExecutionGuard;

import transport.SendContext;

public final class ContextCallable implements ExecutionGuard.Section {
    public final UploadCoordinator owner;
    public final SendContext context;

    public ContextCallable(UploadCoordinator owner, SendContext context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object execute() {
        return this.owner.eventStore.checkPending(this.context);
    }
}
