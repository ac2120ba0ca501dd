// Stands in for kotlinx.coroutines' Job.Key under its machine name (w90.y_2; b = the key object): the context
// key of a coroutine's Job (aa0.z_2 kind 0, SafeCollector's context check, tells the job entry by it).
package w90

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object y_2 {
    @JvmField
    val b: CoroutineContext.Key<Job> = Job
}
