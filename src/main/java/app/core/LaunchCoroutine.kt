/*
 * Holds two suspend loops. The first reruns a pointer-input block while the given context stays
 * active, waiting after each run with qo.g_2.d at the Final pass. The second pulls events from a
 * DispatchingThunk until it yields null.
 */
package app.core

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import app.dispatch.DispatchingThunk
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

internal suspend fun PointerInputScope.launchCoroutine(coroutine: CoroutineContext, block: suspend PointerInputScope.() -> Unit) {
    while (coroutine.isActive) {
        try {
            block()
            // This wait also follows a normal completion, so a new run never starts in the middle
            // of a gesture.
            qo.g_2.d(this, PointerEventPass.Final)
        } catch (e: CancellationException) {
            // Still active: wait for the gesture to end before starting over
            if (coroutine.isActive) {
                qo.g_2.d(this, PointerEventPass.Final)
            } else {
                throw e
            }
        }
    }
}

internal suspend fun launchDispatched(thunk: DispatchingThunk, onDispatch: suspend (Any) -> Unit) {
    while (true) {
        val event = thunk.invoke()
        // A null event ends the loop. Any other event goes to onDispatch, and the next event is
        // pulled only after onDispatch returns.
        if (event == null) return
        onDispatch(event)
    }
}
