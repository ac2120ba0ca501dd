package app.capture

/** A capture resource closed later on its own thread (IdleScrollRunnable kind 7). */
interface CaptureResource {
    fun close()
}
