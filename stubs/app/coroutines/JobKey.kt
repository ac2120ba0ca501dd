// Stands in for kotlinx-coroutines' Job.Key under the renamer's name: the context key a coroutine's
// job is stored under (app.imagehelper.DispatchTask kind 5 reads `context.get(JobKey.key)`).
package app.coroutines

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object JobKey {
    @JvmField
    val key: CoroutineContext.Key<Job> = Job
}
