/*
 * A one-second CountDownTimer that drives DashboardViewModel: each tick stores the remaining
 * milliseconds in getRemainingTimeMillis, and on finish the play flag becomes true while the
 * loading and retry flags become false.
 */
package dashboard;

import android.os.CountDownTimer;

/**
 * Ticks every second and posts the time left; durationMillis keeps the full starting duration.
 */
public final class DailyBonusTimer extends CountDownTimer
{
    public final long durationMillis;
    public final DashboardViewModel viewModel;
    
    public DailyBonusTimer(final long n, final DashboardViewModel viewModel) {
        super(n, 1000L);
        this.durationMillis = n;
        this.viewModel = viewModel;
    }
    
    @Override
    public void onFinish() {
        final DashboardViewModel viewModel = this.viewModel;
        viewModel.isPlayVisible().postValue(Boolean.TRUE);
        viewModel.isAroundLoading().postValue(Boolean.FALSE);
        viewModel.isRetryVisible().postValue(Boolean.FALSE);
    }
    
    @Override
    public void onTick(final long n) {
        // LiveData.setValue must run on the main thread, while onFinish uses postValue, which may
        // be called from any thread; this timer therefore relies on its callbacks arriving on the
        // main looper.
        this.viewModel.getRemainingTimeMillis().setValue(n);
    }
}
