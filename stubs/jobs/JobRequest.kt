// Stands in for WorkManager's androidx.work.WorkRequest under a renamed name (package `jobs`), for
// app.driver.router.OrderTracker kind 2 (WorkRequest.Builder.build): the request's id, its spec
// (jobspecs.JobSpec) and its tags. The served work-runtime 2.7.1 WorkRequest takes its own
// WorkSpec, not the renamed 2.9+ one, so this is a plain holder of the same three values.
package jobs

import jobspecs.JobSpec
import java.util.UUID

class JobRequest(
    @JvmField val id: UUID,
    @JvmField val workSpec: JobSpec,
    @JvmField val tags: Set<String>
) {
    val stringId: String
        get() = id.toString()
}
