/*
 * Room data access for the resource table: it replaces the whole table with a given list and reads
 * all rows either through a coroutine or as an RxJava Single. The constructor builds two reusable
 * statements on the shared database, an insert-or-replace adapter and a delete-all statement, and
 * replaceResources uses them in that order. Each read hands a freshly acquired pooled query to one
 * of the two resource callables, which map cursor rows to entities.
 */
package app.storage.dao;

import app.entity.ResourceEntity;

import java.util.List;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import kotlin.coroutines.Continuation;

public final class ResourceDao2 extends ResourceDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ResourceEntity> insertAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    // Clears the resource table, then inserts the given resources.
    public static void replaceResources(final ResourceDao2 dao, final List<ResourceEntity> list) {
        // A null list does nothing and leaves the table as it was, while an empty list still
        // clears it.
        if (list != null) {
            dao.database.assertNotSuspendingTransaction();
            final SupportSQLiteStatement supportSQLiteStatement = dao.deleteAllStatement.acquire();
            dao.database.assertNotMainThread();
            // The delete is committed in its own transaction before the insert transaction begins,
            // so an exception from the insert leaves the rows already deleted.
            dao.database.beginTransaction();
            try {
                supportSQLiteStatement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
                // Releasing in finally, after the transaction ends, returns the shared statement
                // for the next call even when the delete throws.
                dao.deleteAllStatement.release(supportSQLiteStatement);
            }
            dao.database.assertNotSuspendingTransaction();
            dao.database.assertNotMainThread();
            dao.database.beginTransaction();
            try {
                dao.insertAdapter.insert(list);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        }
    }

    @Override
    public void replaceResources(final List<ResourceEntity> list) {
        replaceResources(this, list);
    }

    @Override
    public Object getAll(final Continuation<? super List<ResourceEntity>> cont) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From resource", 0);
        // false marks the read as needing no transaction, and the callable releases the query
        // itself when it finishes.
        return CoroutinesRoom.execute(database, false, new QueryResourcesCallable(this, query), cont);
    }

    @Override
    public Single<List<ResourceEntity>> observeAllResources() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From resource", 0);
        // The finalizer-based callable is used here because the Single may run call() once per
        // subscription with the same query.
        return RxRoom.createSingle(new QueryResourcesWithFinalizer(this, query));
    }

    public ResourceDao2(final RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<ResourceEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a conflicting row instead of failing the insert.
                return "INSERT OR REPLACE INTO `resource` (`key`,`value`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ResourceEntity resourceEntity) {
                // Placeholders 1 and 2 follow the column order in the insert text, and a null
                // field binds SQL NULL.
                final String key = resourceEntity.key;
                if (key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, key);
                }
                final String value = resourceEntity.value;
                if (value == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value);
                }
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Delete from resource";
            }
        };
    }
}
