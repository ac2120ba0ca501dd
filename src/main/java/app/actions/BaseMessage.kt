package app.actions

import app.layer.HostLayer
import app.node.RouteError
import app.screen.ScreenHost
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * A one-argument visitor that stores its chosen item in dispatcherRef; the returned Boolean tells
 * the caller whether to keep going.
 */
class BaseMessage(
    val dispatcherRef: Ref.ObjectRef<Any?>,
    val actionId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? {
        return when (actionId) {
            0 -> {
                val obj = item as RouteError
                // An active host is recorded and false is returned; an inactive one leaves
                // dispatcherRef unchanged and returns true.
                if ((obj as HostLayer).host.active) {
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
