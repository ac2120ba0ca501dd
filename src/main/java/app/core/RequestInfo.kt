/*
 * Pairs a bounds supplier with a suspended continuation and renders both for debugging, including
 * the coroutine's name when it has one.
 */
package app.core

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineName

class RequestInfo(
    val boundsProvider: () -> Any?,
    val continuation: CancellableContinuation<*>
) {
    override fun toString(): String {
        val name = continuation.context[CoroutineName]?.name
        val infoString = if (name == null) "(" else "[$name]("

        // The hash is printed in hex, so 255 gives "Request@ff". The bounds supplier is invoked
        // anew on every toString call.
        val addr = Integer.toString(hashCode(), 16)
        return "Request@$addr$infoString" +
                "currentBounds()=${boundsProvider.invoke()}, " +
                "continuation=${continuation})"
    }
}
