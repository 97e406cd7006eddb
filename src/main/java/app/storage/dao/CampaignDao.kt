/*
 * Stores and reads campaign rows through an insertion adapter for upserts, a shared delete
 * statement and the package's select helper for reads. Writes run inside a transaction via
 * CoroutinesRoom.execute with true, reads outside one. getCampaigns, getFriendCampaigns and
 * observeCampaigns all return the full table through the same row mapping.
 */
package app.storage.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.CampaignEntity
import io.reactivex.Single
import java.util.concurrent.Callable

/**
 * DAO over the Campaigns table. getUnreadCount gives the id of the stored campaign, which its
 * callers send as the campaign id.
 */
class CampaignDao(private val database: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<CampaignEntity>(database) {
        // INSERT OR REPLACE means a campaign whose id is already stored overwrites that row
        // instead of failing.
        override fun createQuery() = "INSERT OR REPLACE INTO `Campaigns` (`id`,`name`,`title`,`shortDescription`,`crystalPointWeight`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CampaignEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.name)
            statement.bindString(3, entity.title)
            // A null short description is bound as SQL NULL, since bindString takes no null.
            entity.shortDescription?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
            statement.bindDouble(5, entity.crystalPointWeight)
        }
    }
    private val deleteAllStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "Delete from Campaigns"
    }

    /**
     * Columns are read by position 0 to 4, so the table must keep the order id, name, title,
     * shortDescription, crystalPointWeight used by the insert.
     */
    private fun all() = database.select("Select * From Campaigns") { c: Cursor ->
        CampaignEntity(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getDouble(4))
    }

    suspend fun insertAll(list: List<CampaignEntity>) = CoroutinesRoom.execute(database, true, Callable { insertAdapter.insert(list) })

    suspend fun deleteAll() = CoroutinesRoom.execute(database, true, Callable { update(deleteAllStatement) })

    suspend fun getCampaigns(): List<CampaignEntity> = CoroutinesRoom.execute(database, false, Callable { all() })

    suspend fun getFriendCampaigns(): List<CampaignEntity> = getCampaigns()

    /**
     * RxRoom.createSingle runs the query on each subscription and emits the list once.
     */
    fun observeCampaigns(): Single<List<CampaignEntity>> = RxRoom.createSingle(Callable { all() })

    suspend fun getUnreadCount(): Int = CoroutinesRoom.execute(database, false, Callable {
        // With no Order by, Limit 1 returns whichever row SQLite yields first; an empty table
        // gives 0.
        database.select("Select id From Campaigns Limit 1") { it.getInt(0) }.firstOrNull() ?: 0
    })
}
