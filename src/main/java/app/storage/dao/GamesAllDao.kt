/*
 * Writes the game list and also holds the two package-level helpers every DAO here calls. update
 * borrows a shared statement, runs it and gives it back. select binds string arguments, maps each
 * cursor row and closes everything afterwards. The DAOs wrap these calls in
 * CoroutinesRoom.execute, which supplies the transaction for writes.
 */
package app.storage.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.GamesAllEntity
import java.util.concurrent.Callable

/**
 * DAO over the GamesAllEntity table: the game list is replaced as a whole.
 */
class GamesAllDao(private val database: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<GamesAllEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `GamesAllEntity` (`id`,`name`,`type`,`active`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: GamesAllEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.name)
            statement.bindString(3, entity.type)
            // SQLite has no boolean type, so active is stored as 1 or 0.
            statement.bindLong(4, if (entity.active) 1 else 0)
        }
    }
    private val deleteAllStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "Delete from GamesAllEntity"
    }

    suspend fun insertAll(list: List<GamesAllEntity>) = CoroutinesRoom.execute(database, true, Callable { insertAdapter.insert(list) })

    suspend fun deleteAll() = CoroutinesRoom.execute(database, true, Callable { update(deleteAllStatement) })
}

/** Runs a shared write statement once and hands it back, as the generated DAOs do. */
internal fun update(shared: SharedSQLiteStatement): Int {
    val statement = shared.acquire()
    try {
        // Returns the number of rows changed, e.g. 3 after deleting from a three-row table.
        return statement.executeUpdateDelete()
    } finally {
        // Released in finally so the shared statement goes back to its owner even when the update
        // throws.
        shared.release(statement)
    }
}

/** Runs a read query with string arguments and maps each row. */
internal fun <T> RoomDatabase.select(sql: String, vararg args: String, row: (android.database.Cursor) -> T): List<T> {
    val query = androidx.room.RoomSQLiteQuery.acquire(sql, args.size)
    // SQL parameters are numbered from 1, hence i + 1.
    args.forEachIndexed { i, arg -> query.bindString(i + 1, arg) }
    val cursor = androidx.room.util.DBUtil.query(this, query, false, null)
    try {
        // generateSequence stops at the first null, so a row mapper that returned null would end
        // the list at that row.
        return generateSequence { if (cursor.moveToNext()) row(cursor) else null }.toList()
    } finally {
        // The cursor is closed before the query is released, on success or failure alike.
        cursor.close()
        query.release()
    }
}
