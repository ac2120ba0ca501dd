@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // scrollIntoView is internal to foundation (public static on the JVM)
// Stands in for Compose foundation's scrollIntoView (androidx.compose.foundation.relocation, file class
// ScrollIntoView) in its compiled form under the renamer's holder nodes.NodeRequests, as androidx.lifecycle.b_2
// kind 5 calls it: request(node, rect, continuation) = node.scrollIntoView(rect) (a null rect: the node's own
// bounds), resumed through the caller's continuation. Hands on to the served foundation.
package nodes

import androidx.compose.foundation.relocation.scrollIntoView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object NodeRequests {
    @JvmStatic
    fun request(node: DelegatableNode, rect: Rect?, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { node.scrollIntoView(rect) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
