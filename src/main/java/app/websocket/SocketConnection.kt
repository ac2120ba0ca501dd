package app.websocket

/** The connection a socket belongs to; SocketEventAction tells it each step of the socket's life. */
interface SocketConnection {
    fun onOpen(socket: SocketAdapter)

    fun onConnected(socket: SocketAdapter)

    fun onDisconnected(socket: SocketAdapter)

    fun onClosed(socket: SocketAdapter)
}
