/*
 * Schema migration that adds an extras BLOB column to transport_contexts and replaces the table's
 * unique index with one over backend_name, priority and extras.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;

public final class ContextsExtrasMigration implements HomeViewModel.TimerTick {
    public static final ContextsExtrasMigration INSTANCE = new ContextsExtrasMigration();

    @Override
    public final void migrate(SQLiteDatabase database) {
        String transportContextsTableName = HomeViewModel.TABLE_NAME;
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        // The old index is dropped only after the new unique index has been created. Both
        // statements rely on these exact table and index names.
        database.execSQL("DROP INDEX contexts_backend_priority");
    }
}
