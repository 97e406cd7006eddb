/*
 * Keeps the partner store locations keyed by a text id. insertAll upserts stores and deleteAll
 * clears them. Three readers share the positional row mapping: a suspend list, a Single list and a
 * Maybe for one store code.
 */
package app.storage.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.GeolocationsEntity
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.Callable

/**
 * DAO over the stores table: the partner shops' locations.
 */
class StoreDao(private val database: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<GeolocationsEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `stores` (`id`,`name`,`logo`,`address`,`city`,`latitude`,`longitude`,`radious`,`code`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: GeolocationsEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.name)
            // The three nullable texts take parameters 3 to 5 in order: logo at i = 0 goes to 3,
            // city at i = 2 to 5; a null binds SQL NULL.
            listOf(entity.logo, entity.address, entity.city).forEachIndexed { i, text ->
                text?.let { statement.bindString(i + 3, it) } ?: statement.bindNull(i + 3)
            }
            statement.bindDouble(6, entity.latitude)
            statement.bindDouble(7, entity.longitude)
            // The radius is held as a float but bound as a double, and is read back with getFloat.
            statement.bindDouble(8, entity.radius.toDouble())
            statement.bindString(9, entity.code)
        }
    }
    private val deleteAllStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "Delete from stores"
    }

    /**
     * Reads columns 0 to 8 by position, matching the insert's order, including the column spelled
     * radious.
     */
    private fun row(c: Cursor) = GeolocationsEntity(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
        c.getString(4), c.getDouble(5), c.getDouble(6), c.getFloat(7), c.getString(8))

    suspend fun insertAll(list: List<GeolocationsEntity>) = CoroutinesRoom.execute(database, true, Callable { insertAdapter.insert(list) })

    suspend fun deleteAll() = CoroutinesRoom.execute(database, true, Callable { update(deleteAllStatement) })

    /**
     * Runs outside a transaction, as a plain read.
     */
    suspend fun getAll(): List<GeolocationsEntity> = CoroutinesRoom.execute(database, false, Callable { database.select("Select * From stores", row = ::row) })

    fun observeAll(): Single<List<GeolocationsEntity>> = RxRoom.createSingle(Callable { database.select("Select * From stores", row = ::row) })

    /**
     * Maybe.fromCallable completes empty when the callable returns null, so an unknown code gives
     * an empty Maybe, not an error; with several matches Limit 1 keeps one.
     */
    fun observeGeolocation(code: String): Maybe<GeolocationsEntity> =
        Maybe.fromCallable { database.select("Select * From stores Where code = ? Limit 1", code, row = ::row).firstOrNull() }
}
