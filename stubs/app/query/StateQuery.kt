// Stands in for a Room-generated DAO query lambda of WorkManager 2.10 (WorkTagDao_Impl's, under the
// renamer's name app.query.StateQuery: the (argument, kind) query app.work.WorkCallable hands to
// app.dbutil.CoroutineUtils.performQuery). Kind 24: the tags of one work spec id, as WorkTagDao's
// getTagsForWorkSpecId reads them (the id bound as a parameter). Runs on the served Room database.
package app.query

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery

class StateQuery(private val argument: String, private val kind: Int) {
    fun run(database: RoomDatabase): Any? = when (kind) {
        24 -> database.query(SimpleSQLiteQuery("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", arrayOf<Any?>(argument))).use { cursor ->
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                tags.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            tags
        }
        else -> throw IllegalStateException("StateQuery kind $kind is not written")
    }
}
