/*
 * Runs one upload attempt for a send context. Under the coordinator's guard it first runs the
 * event store's clean-up, then checks for a connected network and either uploads or schedules the
 * next attempt.
 */
package app.background.work;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import guard.GuardException;

import transport.SendContext;

public final class SendAttemptRunnable implements Runnable {
    public final UploadCoordinator owner;
    public final SendContext context;
    public final int retryCount;
    public final Runnable onComplete;

    public SendAttemptRunnable(UploadCoordinator owner, SendContext context, int retryCount, Runnable onComplete) {
        this.owner = owner;
        this.context = context;
        this.retryCount = retryCount;
        this.onComplete = onComplete;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean internet;
        UploadCoordinator owner = this.owner;
        SendContext context = this.context;
        int retryCount = this.retryCount;
        Runnable onComplete = this.onComplete;
        try {
            owner.guard.runGuarded(new MetricsResetHandler(owner.eventStore));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) owner.appContext.getSystemService("connectivity")).getActiveNetworkInfo();
            // No active network, or one that is not connected, counts as offline.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                internet = true;
            } else {
                internet = false;
            }
            if (internet) {
                owner.upload(context, retryCount);
            } else {
                // Without a connection the attempt is rescheduled instead of sent
                owner.guard.runGuarded(new RetryTask(owner, context, retryCount));
            }
        } catch (GuardException unused) {
            owner.workScheduler.schedule(context, retryCount + 1);
        } finally {
            // onComplete runs whether the attempt uploaded, rescheduled or threw.
            onComplete.run();
        }
    }
}
