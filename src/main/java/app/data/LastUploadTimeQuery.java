/*
 * Maps a database to a MetricsUpload by reading last_metrics_upload_ms from
 * global_log_event_state. Because of LIMIT 1, only one row is read. The cursor goes through
 * EventStore.query together with a RowTimestampMapper built from the constructor's lastUploadMs.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;

import metrics.MetricsUpload;

public final class LastUploadTimeQuery implements EventStore.Mapper {
    public final long lastUploadMs;

    @Override
    public final Object apply(Object database) {
        long lastUploadMs = this.lastUploadMs;
        return (MetricsUpload) EventStore.query(((SQLiteDatabase) database).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new RowTimestampMapper(lastUploadMs));
    }

    public LastUploadTimeQuery(long lastUploadMs) {
        this.lastUploadMs = lastUploadMs;
    }
}
