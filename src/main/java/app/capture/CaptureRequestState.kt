package app.capture

/**
 * A capture request's state: IdleScrollRunnable kind 8 marks it cancelled and then completes it,
 * so completion sees the cancellation.
 */
interface CaptureRequestState {
    var isCancelled: Boolean

    fun complete()
}
