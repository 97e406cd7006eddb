/*
 * Pairs one schedule entity with its trigger list in two public mutable fields, so repository
 * helpers can insert, save or delete both through a single object.
 */
package automation.schedule;

import java.util.List;

/**
 * Holds a schedule together with its triggers.
 */
public class FullSchedule {

    public ScheduleEntity schedule;
    public List<TriggerEntity> triggers;

    public FullSchedule(ScheduleEntity schedule, List<TriggerEntity> triggers) {
        this.schedule = schedule;
        this.triggers = triggers;
    }

    @Override
    public String toString() {
        return android.support.v4.media.c_2.e("FullSchedule{schedule=").append(this.schedule)
            .append(", triggers=").append(this.triggers)
            .append('}').toString();
    }
}
