// Stands in for Compose runtime's composeRuntimeError under a machine name (x1.s_2.d): throws for a state the
// runtime never expects (aa0.z_2 kind 7, SnapshotStateObserver's "Unexpected notification" of its pending
// changes); returns Nothing, as the library's function does. The runtime's ComposeRuntimeError is internal to
// the served library, so an IllegalStateException with the runtime's message stands in for it.
package x1

object s_2 {
    @JvmStatic
    fun d(message: String): Nothing {
        throw IllegalStateException(
            "Compose Runtime internal error. Unexpected or incorrect use of the Compose " +
                "internal runtime API (" + message + "). Please report to Google or use " +
                "https://goo.gle/compose-feedback"
        )
    }
}
