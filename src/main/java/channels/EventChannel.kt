package channels

import kotlinx.coroutines.channels.Channel

/**
 * A queue of events handed to one consumer in order (app.core.NavigationController.channel;
 * androidx.lifecycle.b_2 kind 8 drains it in a coroutine scope through blocks.ScopeBlock kind 15).
 * Each event is work to run on the consumer's side; the form is assumed (nothing else reads it).
 */
class EventChannel {

    /** The queued events, unbounded so a sender never waits. */
    @JvmField
    val events: Channel<Runnable> = Channel(Channel.UNLIMITED)

    /** Queues event for the consumer; false once the channel is closed. */
    fun send(event: Runnable): Boolean = events.trySend(event).isSuccess

    /** Ends the channel: the consumer finishes after the events already queued. */
    fun close() {
        events.close()
    }
}
