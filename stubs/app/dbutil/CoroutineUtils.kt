// Stands in for Room 2.7's DBUtil.performBlocking (under the renamer's name app.dbutil.CoroutineUtils:
// performQuery(database, readOnly, inTransaction, query)), which WorkManager 2.10's DAOs run their
// queries through; the served Room of work-runtime 2.7.1 has none. The query runs on the database,
// inside a transaction when asked (readOnly only tells Room which connection to take).
package app.dbutil

import androidx.room.RoomDatabase
import app.query.StateQuery
import java.util.concurrent.Callable

object CoroutineUtils {
    @JvmStatic
    fun performQuery(database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, query: StateQuery): Any? =
        if (inTransaction) database.runInTransaction(Callable { query.run(database) }) else query.run(database)
}
