package app.websocket

import app.logging.Logger2
import okhttp3.internal.ws.RealWebSocket

/**
 * One OkHttp web socket as its connection sees it: the state SocketEventAction moves it through,
 * the output stream that sends binary messages on it, and its close.
 */
class SocketAdapter(
    val connection: SocketConnection,
    private val webSocket: RealWebSocket,
) {
    /** The logger DispatchFunction kind 18 warns and reports socket failures on. */
    val logger: Logger2 = Logger2.getLogger(SocketAdapter::class.java)

    var state: ConnectionState = ConnectionState.DISCONNECTED

    val session: WebSocketOutputStream = WebSocketOutputStream(webSocket)

    var isClosed: Boolean = false
        private set

    /** Closes the socket normally (code 1000) once; later calls do nothing. */
    fun close() {
        if (isClosed) return
        isClosed = true
        webSocket.close(1000, null)
    }

    override fun toString(): String = "SocketAdapter(${webSocket.request().url})"
}
