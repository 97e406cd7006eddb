/*
 * Reads every row of the resource table into ResourceEntity objects, like the other resource
 * callable, but keeps its pooled query alive across calls. call() closes only its cursor, so the
 * same instance can run again, and the query goes back to Room's pool from finalize. A Single
 * built from it can therefore repeat the read for each subscription.
 */
package app.storage.dao;

import android.database.Cursor;

import app.entity.ResourceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class QueryResourcesWithFinalizer implements Callable<List<ResourceEntity>> {

    public final ResourceDao2 dao;
    public final RoomSQLiteQuery query;

    public QueryResourcesWithFinalizer(final ResourceDao2 dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<ResourceEntity> call() throws Exception {
        final Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            final int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            // Sizing the list from the row count avoids growing it while rows are added.
            final ArrayList<ResourceEntity> list = new ArrayList<ResourceEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String key = cursor.getString(keyIndex);
                final String value = cursor.getString(valueIndex);
                list.add(new ResourceEntity(key, value));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    // The query is released only once this callable is collected.
    @Override
    public void finalize() {
        query.release();
    }
}
