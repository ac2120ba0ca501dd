// Stands in for CameraX's synchronized capture session and the repository of sessions of one camera
// (CameraX is not served here). A session holds, under its lock, the surfaces it keeps in use until it
// closes (pendingEvents, null once released) and the callback told when it has finished (callback); the
// registry keeps the camera's sessions in creation order (snapshot) and those still closing
// (closingSessions), under its own lock.
package camera

open class SessionHandle(@JvmField val registry: Registry, @JvmField val callback: Callback) {
    @JvmField
    val lock = Any()

    @JvmField
    var pendingEvents: MutableList<HeldSurface>? = null

    /** A surface the session keeps in use; release gives it up. */
    interface HeldSurface {
        fun release()
    }

    /** Told once the session has finished. */
    interface Callback {
        fun finish()
    }

    class Registry {
        @JvmField
        val lock = Any()

        @JvmField
        val sessions = LinkedHashSet<SessionHandle>()

        @JvmField
        val closingSessions = LinkedHashSet<SessionHandle>()

        /** The camera's sessions (open and closing), in the order they were created. */
        fun snapshot(): List<SessionHandle> = synchronized(lock) { ArrayList(sessions) }
    }
}
