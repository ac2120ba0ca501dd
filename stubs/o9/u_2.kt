// Stands in for Compose foundation's parent hand-on of a bring-into-view request under the renamer's name
// o9.u_2.c, as a9.SuspendBlock kind 28 calls it: c(node, parentRect, continuation) = the second block
// BringIntoViewResponderNode.bringChildIntoView launches: while the node is attached, its bring-into-view
// parent is asked to bring the node's layout into view at parentRect(). Hands on to the served foundation 1.7.7
// (findBringIntoViewParent is internal to the library, reached through this file's suppression).
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o9

import androidx.compose.foundation.relocation.findBringIntoViewParent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object u_2 {
    @JvmStatic
    fun c(node: DelegatableNode?, parentRect: Function0<*>?, continuation: Continuation<*>): Any? {
        val call: suspend () -> Unit = {
            val target = node!!
            if (target.node.isAttached) {
                target.findBringIntoViewParent()
                    ?.bringChildIntoView(target.requireLayoutCoordinates(), parentRect as () -> Rect?)
            }
        }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
