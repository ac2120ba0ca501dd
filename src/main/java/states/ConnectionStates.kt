package states

/** The int states of an app.comm.ManagedSocketConnection (2 = connected, as DispatchFunction checks; the others assumed). */
object ConnectionStates {
    const val DISCONNECTED = 0
    const val CONNECTING = 1
    const val CONNECTED = 2
    const val CLOSED = 3

    @JvmStatic
    fun describe(state: Int): String = when (state) {
        DISCONNECTED -> "DISCONNECTED"
        CONNECTING -> "CONNECTING"
        CONNECTED -> "CONNECTED"
        CLOSED -> "CLOSED"
        else -> "UNKNOWN($state)"
    }
}
