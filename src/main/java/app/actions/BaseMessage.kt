/*
 * Single-argument lambda whose actionId picks one of two visitors. Each visitor may write the
 * visited item into the shared dispatcherRef and returns a Boolean to the caller.
 */
package app.actions

import androidx.compose.ui.node.DelegatableNode as HostLayer
import androidx.compose.ui.node.TraversableNode as RouteError
import androidx.compose.ui.node.TraversableNode as ScreenHost
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class BaseMessage(
    val dispatcherRef: Ref.ObjectRef<Any?>,
    val actionId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? {
        return when (actionId) {
            0 -> {
                val obj = item as RouteError
                // Action 0 records only an attached node and then returns false; a detached node
                // leaves dispatcherRef unchanged and yields true.
                if ((obj as HostLayer).node.isAttached) {
                    dispatcherRef.element = obj
                    false
                } else {
                    true
                }
            }
            else -> {
                val status = item as ScreenHost
                dispatcherRef.element = status
                true
            }
        }
    }
}
