package report;

import android.util.Log;

/**
 * Notes in the log that the user left a result dialog.
 */
public final class ReportRequest implements Runnable {
    @Override
    public void run() {
        Log.d("ReportRequest", "result dialog left");
    }
}
