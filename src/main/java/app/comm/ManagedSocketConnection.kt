package app.comm

import app.logging.Logger2
import app.model3.Envelope
import app.websocket.ConnectionState
import app.websocket.SocketAdapter
import app.websocket.SocketConnection
import app.websocket.SocketEventAction
import app.websocket.SocketListener
import message.Message2
import app.ui.base.BaseViewController
import messaging.ConnectionHandler
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.ws.RealWebSocket
import protocol.io.MessageWriter
import states.ConnectionStates
import t50.k

/**
 * The app's web socket to its server. It opens one OkHttp socket at a time, sends messages on the
 * current socket, and hands the envelopes and texts that arrive on it (DispatchFunction kinds
 * 16/17) to its [connectionHandler], which is attached while the socket is connected.
 * [connectionState] is one of [ConnectionStates]; SocketEventAction and DispatchFunction kind 18
 * report each step of a socket's life through the [SocketConnection] calls.
 */
class ManagedSocketConnection(
    private val client: OkHttpClient,
    private val request: Request,
    private val scheduler: k,
    /** The message registry binary frames are decoded with (MessageReader.read; DispatchFunction kind 17). */
    var messageFactory: BaseViewController?,
) : SocketConnection {

    /** Told of every frame that arrives, before it is handled. */
    fun interface ActivityListener {
        fun onActivity(connection: ManagedSocketConnection)
    }

    val logger: Logger2 = Logger2.forClass(ManagedSocketConnection::class.java)

    /** Set by the handler this connection is attached to. */
    @JvmField
    var loggerTag: Any? = null

    var activityListener: ActivityListener? = null

    @Volatile
    var currentSocket: SocketAdapter? = null
        private set

    @Volatile
    var connectionState: Int = ConnectionStates.DISCONNECTED
        private set

    /** True while a received frame is being handled; a close asked for meanwhile waits for it. */
    @Volatile
    var isHandlingMessage: Boolean = false

    private var closeRequested = false

    /**
     * Where received envelopes and texts go. A handler set while connected is attached at once;
     * the one it replaces is detached.
     */
    var connectionHandler: ConnectionHandler? = null
        set(value) = synchronized(this) {
            val old = field
            if (old === value) return
            field = value
            if (connectionState == ConnectionStates.CONNECTED) {
                old?.detach(this)
                value?.attach(this)
            }
        }

    /**
     * The processor's side of this connection (RideProcessor sets it before [open]): told when the
     * socket connects and disconnects, so the sessions are attached to it, and given each envelope.
     */
    @JvmField
    var handler: app.ride.processor.ConnectionHandler? = null

    /**
     * Whether the connection opens again by itself when the network comes back (RideProcessor's
     * network-connected handling, dispatch.TaggedDelegate, reads it): while it is not closed for good
     * (assumed).
     */
    val autoConnect: Boolean
        get() = connectionState != ConnectionStates.CLOSED

    /** The socket side the network-connected handling starts: this connection, whose [connect] is [open]. */
    val socket: ManagedSocketConnection
        get() = this

    /** [open] under the name the network-connected handling calls. */
    fun connect() = open()

    /** Opens a new socket unless one is already open or the connection has been closed. */
    @Synchronized
    fun open() {
        check(connectionState != ConnectionStates.CLOSED) { "Connection is closed." }
        if (currentSocket != null) return
        val listener = SocketListener(scheduler)
        val webSocket = client.newWebSocket(request, listener) as RealWebSocket
        val socket = SocketAdapter(this, webSocket)
        listener.socketAdapter = socket
        currentSocket = socket
        // Moves the socket from DISCONNECTED to CONNECTING and reports onOpen; OkHttp's onOpen
        // later moves it on to CONNECTED.
        synchronized(listener) { SocketEventAction(listener, 3).invoke() }
    }

    /** Set by [restart]: once the socket being closed has closed, a new one is opened. */
    @Volatile
    private var reopen = false

    /**
     * Opens a socket now when none is open (the sign-in client's start, the status page's reconnect
     * now); while the current socket is still closing, once its close has come back.
     */
    @Synchronized
    fun forceConnect() {
        if (currentSocket?.isClosed == true) reopen = true
        else if (connectionState == ConnectionStates.DISCONNECTED) open()
    }

    /**
     * A new socket (the no-connection poll's restart, ridestatus.StatusPollTask): the current one is
     * closed and a new one opened once its close has come back; with none, one is opened now.
     */
    @Synchronized
    fun restart() {
        val socket = currentSocket
        if (socket == null) {
            forceConnect()
        } else {
            reopen = true
            socket.close()
        }
    }

    /** Closes the current socket; its close comes back as onDisconnected/onClosed. */
    fun disconnect() {
        currentSocket?.close()
    }

    /** Closes the connection for good; when a frame is being handled, once its handling ends. */
    @Synchronized
    fun close() {
        if (isHandlingMessage) {
            closeRequested = true
            return
        }
        connectionState = ConnectionStates.CLOSED
        disconnect()
    }

    fun finishHandling() {
        isHandlingMessage = false
        val pendingClose = synchronized(this) { closeRequested.also { closeRequested = false } }
        if (pendingClose) close()
    }

    fun handleText(text: String) {
        connectionHandler?.onText(text, this)
    }

    /** Incoming binary messages are envelopes; a message that decoded to nothing is skipped. */
    fun handleMessage(message: Message2?) {
        when (message) {
            null -> logger.warn("Skipped empty binary message.")
            is Envelope -> {
                connectionHandler?.onEnvelope(this, message)
                handler?.onEnvelope(message)
            }
            else -> throw IllegalStateException("Expected an envelope, received $message.")
        }
    }

    /** Writes [message] as one binary frame on the connected socket. */
    override fun send(message: Message2) {
        val socket = currentSocket
        check(socket != null && connectionState == ConnectionStates.CONNECTED) {
            "Cannot send $message: socket is not connected, currentState=" +
                ConnectionStates.describe(connectionState)
        }
        val stream = socket.session
        // One stream per socket: the sessions write from their own threads, each frame whole.
        synchronized(stream) {
            message.writeTo(MessageWriter(stream), true, null)
            stream.flush()
        }
    }

    override fun onOpen(socket: SocketAdapter) {
        if (socket === currentSocket) setState(ConnectionStates.CONNECTING)
    }

    @Synchronized
    override fun onConnected(socket: SocketAdapter) {
        // A socket that was replaced, or that connected after the connection was closed, is
        // closed again.
        if (socket !== currentSocket || connectionState == ConnectionStates.CLOSED) {
            socket.close()
            return
        }
        setState(ConnectionStates.CONNECTED)
        connectionHandler?.attach(this)
        handler?.onConnected(this)
    }

    @Synchronized
    override fun onDisconnected(socket: SocketAdapter) {
        if (socket !== currentSocket) return
        connectionHandler?.detach(this)
        handler?.onDisconnected(this)
        setState(ConnectionStates.DISCONNECTED)
    }

    @Synchronized
    override fun onClosed(socket: SocketAdapter) {
        socket.state = ConnectionState.DISCONNECTED
        if (socket !== currentSocket) return
        currentSocket = null
        setState(ConnectionStates.DISCONNECTED)
        if (reopen) {
            reopen = false
            forceConnect()
        }
    }

    private fun setState(state: Int) {
        // A closed connection stays closed.
        if (connectionState != ConnectionStates.CLOSED) connectionState = state
    }

    override fun toString(): String =
        "ManagedSocketConnection(${request.url}, ${ConnectionStates.describe(connectionState)})"
}
