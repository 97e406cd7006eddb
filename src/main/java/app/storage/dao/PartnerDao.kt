/*
 * Saves partners one at a time and reads them all back as a Single. insert upserts by id,
 * deleteAll empties the table in a transaction, and observeAll maps every row by column position.
 */
package app.storage.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.PartnerEntity
import io.reactivex.Single
import java.util.concurrent.Callable

/**
 * DAO over the partners table of the CU Around partners.
 */
class PartnerDao(private val database: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<PartnerEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `partners` (`id`,`code`,`name`,`logo`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: PartnerEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.code)
            statement.bindString(3, entity.name)
            // A partner without a logo is stored as SQL NULL rather than passed to bindString.
            entity.logo?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
        }
    }
    private val deleteAllStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "Delete from partners"
    }

    /**
     * Inserts one entity; a partner whose id is already stored replaces that row.
     */
    suspend fun insert(partner: PartnerEntity) = CoroutinesRoom.execute(database, true, Callable { insertAdapter.insert(partner) })

    suspend fun deleteAll() = CoroutinesRoom.execute(database, true, Callable { update(deleteAllStatement) })

    /**
     * The query runs on each subscription and emits one list; later table changes are not pushed.
     */
    fun observeAll(): Single<List<PartnerEntity>> = RxRoom.createSingle(Callable {
        database.select("Select * From partners") {
            PartnerEntity(it.getInt(0), it.getString(1), it.getString(2), it.getString(3))
        }
    })
}
