package tasks;

import android.os.AsyncTask;

/**
 * Runs a report off the main thread after a result dialog is closed.
 */
public final class ResultReportTask extends AsyncTask<Void, Void, Void> {
    private final Runnable report;

    public ResultReportTask(Runnable report) {
        this.report = report;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        report.run();
        return null;
    }
}
