// Stands in for AndroidX's Lifecycle.State under its shrunk name (androidx.lifecycle.t_2), in the
// same order; a(state) is isAtLeast.
package androidx.lifecycle

enum class t_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    fun a(state: t_2): Boolean = compareTo(state) >= 0

    /** The AndroidX state of the same name. */
    fun toState(): Lifecycle.State = Lifecycle.State.valueOf(name)
}
