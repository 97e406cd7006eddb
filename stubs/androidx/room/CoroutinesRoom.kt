// Stand-in for CoroutinesRoom of androidx.room:room-ktx, which no served registry carries: runs a
// DAO callable on the database's query executor, inside a transaction when asked.
package androidx.room

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R =
            withContext(db.queryExecutor.asCoroutineDispatcher()) {
                if (inTransaction) db.runInTransaction(callable) else callable.call()
            }
    }
}
