/*
 * Schema migration that adds a payload_encoding TEXT column to the events table. Existing rows get
 * NULL in the new column.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;

public final class EventsPayloadEncodingMigration implements HomeViewModel.TimerTick {
    public static final EventsPayloadEncodingMigration INSTANCE = new EventsPayloadEncodingMigration();

    @Override
    public final void migrate(SQLiteDatabase database) {
        String eventsTableName = HomeViewModel.TABLE_NAME;
        database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
