/*
 * Provides stateless singletons. One use reads a single long from a cursor; the other logs that
 * geofences were removed. INSTANCE and SUCCESS_INSTANCE are separate objects of this same class.
 */
package app.data;

import android.database.Cursor;

import gr.ixvoza.cu.cu_vr.service.GeolocationService;

import async.Tasks;
import diagnostics.Logs;
import logging.Logger;
import tasks.OnSuccessListener;

public final class MoveToNextMapper implements EventStore.Mapper, Tasks.SuccessListener, OnSuccessListener {
    public static final MoveToNextMapper INSTANCE = new MoveToNextMapper();
    public static final MoveToNextMapper SUCCESS_INSTANCE = new MoveToNextMapper();

    /**
     * Returns column 0 of the next row as a Long. When the cursor has no further row, it returns
     * 0L rather than null, so an empty result reads as 0.
     */
    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Logger logger = EventStore.LOGGER;
        return cursor.moveToNext() ? cursor.getLong(0) : 0L;
    }

    /**
     * The Void result carries no data. The only effect is the log line.
     */
    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        int requestCode = GeolocationService.REQUEST_CODE;
        Logs.log("Geofences Successfully removed");
    }
}
