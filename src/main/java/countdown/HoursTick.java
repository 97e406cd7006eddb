package countdown;

import java.util.Date;

import eligibility.CountdownViewHolder;

/** The next step of a partner's countdown: shows the time left to the date again. */
public final class HoursTick implements Runnable {
    public final CountdownViewHolder holder;
    public final Date date;
    public final int kind;

    public HoursTick(CountdownViewHolder holder, Date date, int kind) {
        this.holder = holder;
        this.date = date;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.startCountdown(date);
    }
}
