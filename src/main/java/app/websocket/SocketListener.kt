package app.websocket

import d50.t_2
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import t50.k
import app.logging.Logger2
import app.logging.SessionSource

class SocketListener(
    coreSyncScheduler: k,
): WebSocketListener(), SessionSource {
    private val scheduler: t_2 = coreSyncScheduler

    /**
     * This is lazy, so it reads socketAdapter only on first access and not at construction, when
     * it is still unassigned.
     */
    private val lazyAdapter = lazy { socketAdapter }

    lateinit var socketAdapter: SocketAdapter

    /**
     * The listener's logger, named by its simple class name (as ProviderFactory kind 13 builds it),
     * made only when a posted action fails (DispatchFunction kind 19).
     */
    val lazyLogger: Lazy<Logger2> = lazy { Logger2(SocketListener::class.java.simpleName) }

    override fun getSession(): WebSocketOutputStream = socketAdapter.session

    // Socket events are handed to the core sync scheduler one at a time.
    private fun post(action: () -> Unit) {
        // Holding the listener's lock serializes actions even if the scheduler runs tasks
        // concurrently.
        val task = { synchronized(this) { action() } }
        scheduler.c(task)
    }

    /**
     * The reason and socket are ignored, and every close is reported as action 2.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = run {
        post(SocketEventAction(this, 2))
    }

    /** A text frame: handled on the scheduler by DispatchFunction kind 16 (the connection's onText). */
    override fun onMessage(webSocket: WebSocket, text: String) {
        post { app.dispatch3.DispatchFunction(16, this, text).invoke() }
    }

    /** A binary frame: decoded and handled on the scheduler by DispatchFunction kind 17. */
    override fun onMessage(webSocket: WebSocket, bytes: okio.ByteString) {
        post { app.dispatch3.DispatchFunction(17, this, bytes).invoke() }
    }

    /**
     * The dial or the socket failed (OkHttp reports no close after it): DispatchFunction kind 18 tells
     * the connection as the socket's state requires and leaves the socket DISCONNECTED.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        post { app.dispatch3.DispatchFunction(18, this, t as? Exception ?: Exception(t)).invoke() }
    }

    /** The handshake is done: the socket moves from CONNECTING to CONNECTED (action 1). */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        post(SocketEventAction(this, 1))
    }

    /** The server asked to close: the socket answers with its own close (action 0). */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) = close()

    override fun close() {
        post(SocketEventAction(this, 0))
    }
}
