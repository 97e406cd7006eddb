package dashboard;

import android.os.CountDownTimer;

import gr.ixvoza.cu.network.model.objects.user.UserDetailsDto;

import java.util.concurrent.TimeUnit;

/**
 * Counts down with a 1 s tick and passes the stored details to HomeViewModel.onUserDetailsLoaded
 * once the time runs out.
 */
public final class UserDetailsTimer extends CountDownTimer
{
    public final UserDetailsDto details;
    public final HomeViewModel viewModel;
    
    public UserDetailsTimer(final long n, final HomeViewModel viewModel, final UserDetailsDto details) {
        super(n, 1000L);
        this.viewModel = viewModel;
        this.details = details;
    }
    
    @Override
    public void onFinish() {
        HomeViewModel.onUserDetailsLoaded(this.viewModel, this.details);
    }
    
    @Override
    public void onTick(final long n) {
        this.viewModel.countdownVisibleData.k(new HomeViewModel.CountdownVisibleData(true, n, null));
        this.viewModel.isDailyBonusVisible.k(false);
        // toDays truncates, so any remainder under 86,400,000 ms counts, e.g. 23 h 59 min gives 0.
        if (TimeUnit.MILLISECONDS.toDays(n) < 1L) {
            this.viewModel.isLoadingDailyBonus.k(false);
        }
        this.viewModel.isLifeRegenerating = true;
    }
}
