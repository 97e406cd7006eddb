/*
 * Reads every row of the resource table through a pooled Room query and turns each row into a
 * ResourceEntity holding its key and value text. The callable is meant to run once, because its
 * finally block closes the cursor and also returns the query to Room's pool.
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

public class QueryResourcesCallable implements Callable<List<ResourceEntity>> {

    public final ResourceDao2 dao;
    public final RoomSQLiteQuery query;

    public QueryResourcesCallable(final ResourceDao2 dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<ResourceEntity> call() throws Exception {
        // Passing false and null runs the query without copying the cursor and without a
        // cancellation signal.
        final Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            final int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            final int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            final ArrayList<ResourceEntity> list = new ArrayList<ResourceEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String key = cursor.getString(keyIndex);
                final String value = cursor.getString(valueIndex);
                list.add(new ResourceEntity(key, value));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
