// kotlinx.coroutines' CancellableContinuation<Unit>.resumeUndispatched on a CoroutineDispatcher under the renamer's name
// resumeOn (package `app.async`), as app.analytics2.TaskRunnable kind 9 uses it: a handler dispatcher's delayed resume
// (HandlerContext.scheduleResumeAfterDelay's runnable), resuming the continuation undispatched on that
// dispatcher; hands on to kotlinx.coroutines.
package app.async

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

@OptIn(ExperimentalCoroutinesApi::class)
fun CancellableContinuation<Unit>.resumeOn(dispatcher: CoroutineDispatcher, value: Unit) {
    with(this) { dispatcher.resumeUndispatched(value) }
}
