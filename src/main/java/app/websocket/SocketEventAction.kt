/*
 * Runs one socket event against the listener's SocketAdapter, checking and moving its
 * ConnectionState before telling the adapter's connection. Opening goes from DISCONNECTED to
 * CONNECTING, and the handshake goes from CONNECTING to CONNECTED. Closing is allowed only from
 * CONNECTED. An event that comes in any other state throws IllegalStateException through error,
 * and the connection is not told.
 */
package app.websocket

/**
 * A socket event run on the listener's scheduler.
 * [action]: 0 = close, 1 = onConnected, 2 = onClosed, anything else = onOpen.
 */
class SocketEventAction(
    private val listener: SocketListener,
    private val action: Int,
) : () -> Unit {

    override operator fun invoke() {
        when (action) {
            0 -> {
                // Close only hands off to the adapter. This branch neither reads nor changes the
                // state.
                listener.socketAdapter.close()
            }
            1 -> {
                val socketAdapter = listener.socketAdapter
                when (socketAdapter.state) {
                    // The state is set before onConnected runs, so the connection already sees
                    // CONNECTED. A repeated onConnected event then throws instead of notifying
                    // twice.
                    ConnectionState.CONNECTING -> socketAdapter.state = ConnectionState.CONNECTED
                    ConnectionState.CONNECTED -> error("Wrong call onConnected when already connected.")
                    ConnectionState.DISCONNECTED -> error("Wrong call onConnected when disconnected.")
                }
                val connectionImpl = socketAdapter.connection
                connectionImpl.onConnected(socketAdapter)
            }
            2 -> {
                val socketAdapter = listener.socketAdapter
                val connectionImpl = socketAdapter.connection
                when (socketAdapter.state) {
                    ConnectionState.CONNECTING -> error("Wrong call onClosed when already connecting.")
                    // Only a connected socket reports a close. The connection gets onDisconnected
                    // first and then onClosed. This branch leaves the state as it is.
                    ConnectionState.CONNECTED -> {
                        connectionImpl.onDisconnected(socketAdapter)
                        connectionImpl.onClosed(socketAdapter)
                    }
                    ConnectionState.DISCONNECTED -> error("Wrong call onClosed when already disconnected.")
                }
            }
            else -> {
                val socketAdapter = listener.socketAdapter
                when (socketAdapter.state) {
                    ConnectionState.CONNECTING -> error("Wrong call onOpen when already connecting.")
                    ConnectionState.CONNECTED -> error("Wrong call onOpen when already connected.")
                    // The state becomes CONNECTING before onOpen runs. A second open on the same
                    // socket then throws from the CONNECTING branch.
                    ConnectionState.DISCONNECTED -> socketAdapter.state = ConnectionState.CONNECTING
                }
                val connectionImpl = socketAdapter.connection
                connectionImpl.onOpen(socketAdapter)
            }
        }
    }
}
