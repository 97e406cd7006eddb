/*
 * Runnable that reports the given job as finished to its scheduler service, passing false so the
 * job is not asked to be rescheduled.
 */
package app.background.work;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    public final JobInfoSchedulerService service;
    public final JobParameters parameters;

    public JobFinishRunnable(JobInfoSchedulerService service, JobParameters parameters) {
        this.service = service;
        this.parameters = parameters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.jobFinished(this.parameters, false);
    }
}
