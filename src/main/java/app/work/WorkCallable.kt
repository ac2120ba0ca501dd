/*
 * Runs one of two deferred jobs chosen by kind, casting the three constructor arguments to the
 * types that job expects. Kind 0 submits a wrapped task to the holder's executor and returns
 * whatever submit gives back. Every other kind appends query results for a work id to a caller
 * list and returns that id's work spec.
 */
package app.work

import androidx.work.impl.WorkDatabase
import com.google.android.gms.tasks.TaskCompletionSource as CallbackAdapter
import fetching.SettingsFetcher.Worker as ExecutorHolder
import app.dbutil.CoroutineUtils
import app.query.StateQuery
import app.processing.WorkProcessor
import java.util.ArrayList
import java.util.concurrent.Callable

class WorkCallable(val first: Any, val second: Any, val third: Any, val kind: Int) : Callable<Any> {
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val holder = first as ExecutorHolder
                val task = second as Callable<*>
                val callback = third as CallbackAdapter<Any?>
                holder.executor.submit(androidx.lifecycle.k(17, task, callback))
            }
            else -> {
                val processor = first as WorkProcessor
                val list = second as ArrayList<Any>
                val id = third as String
                val workDatabase: WorkDatabase = processor.workDatabase
                val tagDao = workDatabase.workTagDao()
                // The caller's list is changed in place, and results are only appended, never
                // cleared.
                list.addAll(CoroutineUtils.performQuery(workDatabase, true, false, StateQuery(id, 24)) as List<Any>)
                workDatabase.workSpecDao().getWorkSpec(id)
            }
        }
    }
}
