/*
 * A one-second CountDownTimer that, on each tick, recomputes the tip text from the batch id held
 * in the feature storage manager rather than from the tick's own remaining time, and clears that
 * batch id when it finishes.
 */
package dashboard;

import android.os.CountDownTimer;

public final class HomeCountdownTimer extends CountDownTimer
{
    public final DashboardViewModel viewModel;
    
    public HomeCountdownTimer(final long n, final DashboardViewModel viewModel) {
        super(n, 1000L);
        this.viewModel = viewModel;
    }
    
    @Override
    public void onFinish() {
        // Setting the batch id to null leaves later calls to getBatchId returning null.
        this.viewModel.getFeatureStorageManager().setBatchId(null);
    }
    
    @Override
    public void onTick(final long n) {
        final DashboardViewModel viewModel = this.viewModel;
        viewModel.getTipText().setValue(viewModel.formatCountdown(viewModel.remainingTimeMillis(viewModel.getFeatureStorageManager().getBatchId())));
    }
}
