// Compose foundation's lazy-layout prefetch parts under renamed names (package `prefetch`), as
// dispatch.TaggedDelegate.schedulePrefetch uses them: the prefetch state (its executor, null when prefetch
// is off, and the item provider), the executor's scheduler, a request (a handle to it, with the constraints
// it measures under), a request with its priority (1 high, 0 normal), the Android scheduler that queues
// them and posts itself once on its view until it runs, and the handle of "nothing scheduled".
package prefetch

import android.view.View
import measure.PrefetchItem
import units.PackedConstraints
import java.util.PriorityQueue

interface PrefetchHandle

interface PrefetchScheduler {
    fun schedule(request: PrefetchRequest)
}

class PrefetchExecutor(@JvmField val scheduler: PrefetchScheduler)

class PrefetchState(@JvmField val executor: PrefetchExecutor?, @JvmField val itemProvider: Any?)

class PrefetchRequest(
    @JvmField val executor: PrefetchExecutor,
    @JvmField val index: Int,
    @JvmField val itemProvider: Any?,
    @JvmField val item: PrefetchItem
) : PrefetchHandle {
    @JvmField
    var constraints: PackedConstraints? = null
}

class PrioritizedRequest(@JvmField val priority: Int, @JvmField val request: PrefetchRequest) :
    Comparable<PrioritizedRequest> {
    /** Higher priority first. */
    override fun compareTo(other: PrioritizedRequest): Int = other.priority.compareTo(priority)
}

abstract class HandlerPrefetchScheduler(@JvmField val view: View) : PrefetchScheduler, Runnable {
    @JvmField
    val queue = PriorityQueue<PrioritizedRequest>()

    @JvmField
    var scheduled = false
}

object NoPrefetch {
    @JvmField
    val instance: PrefetchHandle = object : PrefetchHandle {}
}
