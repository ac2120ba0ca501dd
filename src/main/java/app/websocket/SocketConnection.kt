package app.websocket

import message.Message2

/**
 * The connection a socket belongs to; SocketEventAction tells it each step of the socket's life.
 * The sessions (app.handlers.BaseSessionHandler) write their messages with [send].
 */
interface SocketConnection {
    fun send(message: Message2)

    fun onOpen(socket: SocketAdapter)

    fun onConnected(socket: SocketAdapter)

    fun onDisconnected(socket: SocketAdapter)

    fun onClosed(socket: SocketAdapter)
}
