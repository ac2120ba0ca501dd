package app.jobs

/** A job run again when posted (IdleScrollRunnable kind 26). */
interface RetryJob {
    fun execute()
}
