/*
 * A one-second CountDownTimer that keeps DashboardViewModel in countdown mode while it runs. Each
 * tick publishes a visible countdown carrying the remaining time, hides the daily bonus, clears
 * daily bonus loading once less than a day is left, and marks lives as regenerating.
 */
package dashboard;

import android.os.CountDownTimer;

import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto;

import java.util.concurrent.TimeUnit;

/**
 * Counts down with a 1 s tick and passes the stored details to DashboardViewModel.onUserDetailsLoaded
 * once the time runs out.
 */
public final class UserDetailsTimer extends CountDownTimer
{
    public final UserDetailsDto details;
    public final DashboardViewModel viewModel;
    
    public UserDetailsTimer(final long n, final DashboardViewModel viewModel, final UserDetailsDto details) {
        super(n, 1000L);
        this.viewModel = viewModel;
        this.details = details;
    }
    
    @Override
    public void onFinish() {
        this.viewModel.onUserDetailsLoaded(this.details);
    }
    
    @Override
    public void onTick(final long n) {
        // The same values are written on every tick, so observers see the hidden bonus and the
        // regenerating flag even if they subscribe mid-count.
        this.viewModel.getCountdownVisibleData().setValue(new DashboardViewModel.CountdownTimerVisibleData(true, n, null));
        this.viewModel.isDailyBonusVisible().setValue(false);
        // toDays truncates. Example: 90,000,000 ms (25 h) gives 1, so loading stays as it is,
        // while 3,600,000 ms gives 0 and clears it.
        if (TimeUnit.MILLISECONDS.toDays(n) < 1L) {
            this.viewModel.isLoadingDailyBonus().setValue(false);
        }
        this.viewModel.setLifeRegenerating(true);
    }
}
