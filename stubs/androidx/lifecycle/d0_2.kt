// Stands in for AndroidX's LifecycleOwner under its shrunk name (androidx.lifecycle.d0_2):
// G() is getLifecycle(), and the lifecycle's a(observer) is addObserver, d its current state (t_2). Hands on to AndroidX.
package androidx.lifecycle

interface d0_2 : LifecycleOwner {

    fun G(): Registry = Registry(lifecycle)

    /** The owner's Lifecycle under the shrunk member names its callers use. */
    class Registry(@JvmField val lifecycle: Lifecycle) {
        fun a(observer: LifecycleObserver) {
            lifecycle.addObserver(observer)
        }

        val d: t_2
            get() = t_2.valueOf(lifecycle.currentState.name)
    }
}
