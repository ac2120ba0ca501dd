/*
 * Holds a list of work requests for one WorkManager instance and records each request's id as a
 * string, in request order. Kind 0 of BaseDialog reads these ids to check for cycles and to
 * enqueue the work. Both ids and allIds receive the same ids, policy is fixed at KEEP, and
 * wasEnqueued starts false.
 */
package work.scheduling

import continuation.ContinuationBase
import androidx.work.Logger as WorkLogger
import androidx.work.ExistingWorkPolicy as WorkPolicy
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl

class WorkContinuationImpl(
    @JvmField val workManager: WorkManagerImpl,
    @JvmField val requests: List<WorkRequest>
) : ContinuationBase(0) {
    @JvmField val policy: WorkPolicy = WorkPolicy.KEEP
    /**
     * Presized to the request count; if two requests share an id, both entries are kept.
     */
    @JvmField val ids: ArrayList<String> = ArrayList(requests.size)
    @JvmField val allIds: ArrayList<String> = ArrayList()
    @JvmField var wasEnqueued: Boolean = false

    init {
        for (i in 0 until requests.size) {
            val request = requests.get(i)
            val policy = WorkPolicy.KEEP
            val id = request.id.toString()
            ids.add(id)
            allIds.add(id)
        }
    }

    companion object {
        @JvmField val TAG: String = WorkLogger.tagWithPrefix("WorkContinuationImpl")

        // No parent continuations are tracked, so the set stays empty.
        @JvmStatic
        fun prerequisitesFor(continuation: WorkContinuationImpl): HashSet<String> {
            val prerequisiteIds = HashSet<String>()
            return prerequisiteIds
        }
    }
}
