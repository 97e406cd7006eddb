/*
 * Once-per-second countdown until the daily bonus can be claimed. Each tick publishes the
 * remaining time as text through the view model's errorText LiveData, and the bonuses are fetched
 * again when the countdown ends. Every tick recomputes the remaining time from the DTO's
 * not-eligible-until value via millisUntil, not from the tick's own argument.
 */
package ui.dailybonus;

import android.os.CountDownTimer;

import gr.ixvoza.cu.network.model.objects.dailyBonus.DailyBonusDto;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DailyBonusCountdownTimer extends CountDownTimer {
    public final DailyBonusDto $this_startEligibilityClock;
    public final DailyBonusViewModel this$0;

    /**
     * j is the total countdown length in milliseconds; the tick interval is fixed at 1000 ms.
     */
    public DailyBonusCountdownTimer(long j, DailyBonusViewModel dailyBonusViewModel, DailyBonusDto dailyBonusDto) {
        super(j, 1000);
        this.this$0 = dailyBonusViewModel;
        this.$this_startEligibilityClock = dailyBonusDto;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        this.this$0.fetchDailyBonuses();
    }

    @Override // android.os.CountDownTimer
    public void onTick(long j) {
        androidx.lifecycle.MutableLiveData<String> errorText = this.this$0.getErrorText();
        DailyBonusViewModel dailyBonusViewModel = this.this$0;
        Long millisUntil = dailyBonusViewModel.millisUntil(this.$this_startEligibilityClock.getDailyBonusNotEligibleUntil());
        String str = "";
        // A null result from millisUntil leaves the text empty. Under one day the format is
        // hh:mm:ss; for example, 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 =
        // 5 seconds, shown as 01:02:05.
        if (millisUntil != null) {
            long longValue = millisUntil.longValue();
            if (TimeUnit.MILLISECONDS.toDays(longValue) < 1) {
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                str = String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(timeUnit.toHours(longValue)), Long.valueOf(timeUnit.toMinutes(longValue) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(longValue))), Long.valueOf(timeUnit.toSeconds(longValue) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(longValue)))}, 3));
            } else {
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                str = String.format(Locale.getDefault(), "%dd %dh", Arrays.copyOf(new Object[]{Long.valueOf(timeUnit2.toDays(longValue)), Long.valueOf(timeUnit2.toHours(longValue) - TimeUnit.DAYS.toHours(timeUnit2.toDays(longValue)))}, 2));
            }
        }
        errorText.setValue(str);
    }
}
