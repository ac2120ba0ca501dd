// Stands in for WorkManager's continuation enqueue step under a renamed name (package `workutils`),
// for work.scheduling.BaseDialog kind 0: the continuation's requests are written through the served
// work-runtime's DAOs (work spec and tags), inside the caller's transaction.
package workutils

import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkTag
import work.scheduling.WorkContinuationImpl

object ContinuationEnqueuer {
    /** Writes each request once; returns whether anything was written. */
    @JvmStatic
    fun enqueueContinuation(db: WorkDatabase, configuration: Configuration, continuation: WorkContinuationImpl): Boolean {
        if (continuation.wasEnqueued) return false
        val now = System.currentTimeMillis()
        for (request in continuation.requests) {
            val spec = request.workSpec
            if (spec.periodStartTime == 0L) spec.periodStartTime = now
            db.workSpecDao().insertWorkSpec(spec)
            for (tag in request.tags) db.workTagDao().insert(WorkTag(tag, request.stringId))
        }
        continuation.wasEnqueued = true
        return continuation.requests.isNotEmpty()
    }
}
