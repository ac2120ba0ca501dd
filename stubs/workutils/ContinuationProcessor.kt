// Stands in for WorkManager's continuation processing step under a renamed name (package
// `workutils`), for work.scheduling.BaseDialog kind 0: after the enqueue, tells whether any of the
// continuation's work waits in the served work-runtime's database, so the schedulers must run.
package workutils

import androidx.work.WorkInfo
import work.scheduling.WorkContinuationImpl

object ContinuationProcessor {
    @JvmStatic
    fun processContinuation(continuation: WorkContinuationImpl): Boolean {
        if (!continuation.wasEnqueued) return false
        val dao = continuation.workManager.workDatabase.workSpecDao()
        return continuation.ids.any { dao.getState(it) == WorkInfo.State.ENQUEUED }
    }
}
