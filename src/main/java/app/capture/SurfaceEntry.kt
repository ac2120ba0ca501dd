package app.capture

/** One registered surface; detached when its registry is released (IdleScrollRunnable 9 and 16). */
interface SurfaceEntry {
    fun detach()
}
