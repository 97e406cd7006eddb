package dashboard;

import android.os.CountDownTimer;

/**
 * Ticks every second. The text is recomputed from the stored end time, not from the tick value.
 */
public final class HomeCountdownTimer extends CountDownTimer
{
    public final HomeViewModel viewModel;
    
    public HomeCountdownTimer(final long n, final HomeViewModel viewModel) {
        super(n, 1000L);
        this.viewModel = viewModel;
    }
    
    @Override
    public void onFinish() {
        // Clears the stored end time once the countdown completes.
        this.viewModel.featureStorageManager.setBonusEndTime(null);
    }
    
    @Override
    public void onTick(final long n) {
        final HomeViewModel viewModel = this.viewModel;
        viewModel.tipText.k(viewModel.formatCountdown(viewModel.remainingTimeMillis(viewModel.featureStorageManager.getBonusEndTime())));
    }
}
