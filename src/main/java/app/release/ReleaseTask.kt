package app.release

/** A task released once: IdleScrollRunnable kind 15 marks it released and then finishes it. */
interface ReleaseTask {
    var isReleased: Boolean

    fun finish()
}
