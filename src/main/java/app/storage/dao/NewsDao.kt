/*
 * Keeps news items and trims them to the newest. insertAll upserts rows by news_id, and refresh
 * deletes every row dated before the maximum date. getLatest reads the row with the greatest date
 * and throws EmptyResultSetException when none is stored. Dates go through Converters as
 * timestamps in both directions.
 */
package app.storage.dao

import androidx.room.CoroutinesRoom
import androidx.room.EmptyResultSetException
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.NewsEntity
import gr.ixvoza.cu.storage.model.Converters
import java.util.concurrent.Callable

/**
 * DAO over the news table. refresh keeps only the newest item, the one getLatest hands out.
 */
class NewsDao(private val database: RoomDatabase) {
    private val insertAdapter = object : EntityInsertionAdapter<NewsEntity>(database) {
        override fun createQuery() = "INSERT OR REPLACE INTO `news` (`news_id`,`title`,`date`,`description`,`image`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: NewsEntity) {
            statement.bindLong(1, entity.newsId.toLong())
            statement.bindString(2, entity.title)
            statement.bindLong(3, Converters.dateToTimestamp(entity.date))
            statement.bindString(4, entity.description)
            statement.bindString(5, entity.image)
        }
    }
    private val refreshStatement = object : SharedSQLiteStatement(database) {
        // Rows sharing the maximum date all survive: dates 100, 200 and 200 leave both 200 rows.
        // On an empty table the subquery is NULL, the comparison is never true and nothing is
        // deleted.
        override fun createQuery() = "Delete from news Where date < (Select max(date) From news)"
    }
    private val deleteAllStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "Delete from news"
    }

    suspend fun insertAll(list: List<NewsEntity>) = CoroutinesRoom.execute(database, true, Callable { insertAdapter.insert(list) })

    suspend fun refresh() = CoroutinesRoom.execute(database, true, Callable { update(refreshStatement) })

    suspend fun deleteAll() = CoroutinesRoom.execute(database, true, Callable { update(deleteAllStatement) })

    suspend fun getLatest(): NewsEntity = CoroutinesRoom.execute(database, false, Callable {
        // Order by date DESC with Limit 1 picks the newest; among rows with equal dates, whichever
        // SQLite returns first.
        val sql = "Select * From news Order by date DESC Limit 1"
        database.select(sql) {
            // Columns are read by position, so the table must keep the order news_id, title, date,
            // description, image.
            NewsEntity(it.getInt(0), it.getString(1), Converters.timestampToDate(it.getLong(2)), it.getString(3), it.getString(4))
        }.firstOrNull() ?: throw EmptyResultSetException("Query returned empty result set: $sql")
    })
}
