package dashboard;

import android.os.CountDownTimer;

/**
 * Ticks every second and keeps the full starting duration in durationMillis.
 */
public final class DailyBonusTimer extends CountDownTimer
{
    public final long durationMillis;
    public final HomeViewModel viewModel;
    
    public DailyBonusTimer(final long n, final HomeViewModel viewModel) {
        super(n, 1000L);
        this.durationMillis = n;
        this.viewModel = viewModel;
    }
    
    @Override
    public void onFinish() {
        final HomeViewModel viewModel = this.viewModel;
        viewModel.isNotEligibleVisible.l(Boolean.TRUE);
        viewModel.isAroundLoading.l(Boolean.FALSE);
        viewModel.isRetryVisible.l(Boolean.FALSE);
    }
    
    @Override
    public void onTick(final long n) {
        this.viewModel.countdownMillis.k(this.durationMillis);
    }
}
