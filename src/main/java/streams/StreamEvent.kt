package streams

/** An event on a screen's stream (CallbackDispatcher's consumer takes it as the signal to clear the pending result). */
interface StreamEvent
