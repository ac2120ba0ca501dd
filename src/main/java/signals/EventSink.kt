package signals

/**
 * A receiver of signals (app.support.CallbackHandler is one, whose kinds take no action on them).
 */
interface EventSink {
    fun onEventReceived(event: Signal)
}
