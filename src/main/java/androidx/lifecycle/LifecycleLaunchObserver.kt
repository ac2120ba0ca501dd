/*
 * Ties a block's lifetime to lifecycle events. Each start event launches a new job that runs the
 * block through RepeatOnLifecycleBlock with the shared mutex. The stop event cancels and clears
 * that job, and ON_DESTROY resumes the waiting continuation so that its caller can go on.
 */
package androidx.lifecycle

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * A [LifecycleEventObserver] that launches [block] when [startEvent] is triggered, cancels it when
 * [stopEvent] is triggered and resumes [continuation] when the lifecycle is destroyed.
 */
class LifecycleLaunchObserver(
    val startEvent: Lifecycle.Event?,
    val jobRef: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val stopEvent: Lifecycle.Event?,
    val continuation: CancellableContinuation<Unit>,
    val eventSource: Mutex,
    val block: suspend CoroutineScope.() -> Unit
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            jobRef.element =
                scope.launch(block = RepeatOnLifecycleBlock(eventSource, block, null))
            // Returning early means a start event is never also treated as a stop or destroy
            // event.
            return
        }
        if (event == stopEvent) {
            jobRef.element?.cancel(null)
            // Clearing the reference turns a repeated stop event into a no-op.
            jobRef.element = null
        }

        // This is not in an else branch, so a stop event that is ON_DESTROY both cancels the job
        // and resumes the continuation.
        if (event == Lifecycle.Event.ON_DESTROY)
            continuation.resumeWith(Result.success(Unit))
    }
}
