/*
 * Acts as the migration callback: each migrated schedule is moved into the "actions" group, logged
 * with its triggers, then inserted through the repository.
 */
package automation.schedule;

import logging.AppLogger;

import java.util.List;

public class MigratedScheduleSaver implements ScheduleMigrator.Callback {
    public final ScheduleRepository repository;

    public MigratedScheduleSaver(ScheduleMigrator migrator, ScheduleRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onScheduleMigrated(ScheduleEntity schedule, List<TriggerEntity> triggers) {
        // Set before logging and inserting, so both the log line and the stored row carry the new
        // group.
        schedule.group = "actions";

        AppLogger.debug("Saving migrated action schedule: %s triggers: %s", schedule, triggers);
        repository.insertSchedule(schedule, triggers);
    }

}
