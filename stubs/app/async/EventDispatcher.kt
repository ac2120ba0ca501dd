// kotlinx.coroutines' CancellableContinuation<Unit> and CoroutineDispatcher under renamed names (package
// `app.async`), as app.analytics2.TaskRunnable kind 9 uses them: a handler dispatcher's delayed resume
// (HandlerContext.scheduleResumeAfterDelay's runnable), resuming the continuation undispatched on that
// dispatcher; hands on to kotlinx.coroutines.
package app.async

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

typealias EventDispatcher = CancellableContinuation<Unit>

typealias EventPayload = CoroutineDispatcher

@OptIn(ExperimentalCoroutinesApi::class)
fun EventDispatcher.resumeOn(dispatcher: EventPayload, value: Unit) {
    with(this) { dispatcher.resumeUndispatched(value) }
}
