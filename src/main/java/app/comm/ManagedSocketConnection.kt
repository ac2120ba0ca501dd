package app.comm

import app.logging.Logger2
import app.model3.Envelope
import app.websocket.ConnectionState
import app.websocket.SocketAdapter
import app.websocket.SocketConnection
import message.Message2
import app.ui.base.BaseViewController
import messaging.ConnectionHandler
import protocol.io.MessageWriter
import states.ConnectionStates

/**
 * The socket side of one dial of the connection pool (ManagedConnection builds it; the pool's
 * SocketProvider opens its socket): it sends messages on the socket once connected, and hands the
 * envelopes and texts that arrive on it (DispatchFunction kinds 16/17) to its [connectionHandler],
 * which is attached while the socket is connected, and to its [handler]. [connectionState] is one of
 * [ConnectionStates]; SocketEventAction and DispatchFunction kind 18 report each step of the socket's
 * life through the [SocketConnection] calls, which also drive the dial: the first dial to connect
 * wins, and the socket's end is the dial's, which the pool reports so the manager dials again.
 */
class ManagedSocketConnection(
    private val dial: ManagedConnection,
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

    /** The message registry binary frames are decoded with (the pool's; MessageReader.read, DispatchFunction kind 17). */
    var messageFactory: BaseViewController? = dial.manager.requestTimeOut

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
     * The processor's side of the connection (the pool's, which RideProcessor sets before it starts
     * the client): told when this socket connects and disconnects, so the sessions are attached to
     * it, and given each envelope.
     */
    @JvmField
    var handler: app.ride.processor.ConnectionHandler? = dial.manager.handler

    /** Ends the dial (a frame's handling failed): its socket is closed and the pool dials again. */
    fun disconnect() {
        dial.closeConnection()
    }

    /** Closes the connection for good; when a frame is being handled, once its handling ends. */
    @Synchronized
    fun close() {
        if (isHandlingMessage) {
            closeRequested = true
            return
        }
        disconnect()
        connectionState = ConnectionStates.CLOSED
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

    /**
     * The dial's socket is asked for; a dial closed meanwhile closes it again. The listeners hear of
     * it as the endpoint being connected to (onVerified: the connection trace's CONNECTING_TO, a
     * probe counted until the dial ends).
     */
    override fun onOpen(socket: SocketAdapter) {
        currentSocket = socket
        setState(ConnectionStates.CONNECTING)
        if (dial.closed) socket.close() else dial.manager.options.onVerified(dial.connectionInfo)
    }

    /** The socket's upgrade is done: the listeners hear of the transport (onStopped: TRANSPORT_CONNECTED_TO). */
    override fun onConnected(socket: SocketAdapter) {
        dial.manager.options.onStopped(dial.connectionInfo)
        // Only the first dial to connect goes on; a later one, or one closed meanwhile, closes its socket.
        if (!dial.onSocketConnected()) {
            socket.close()
            return
        }
        synchronized(this) {
            setState(ConnectionStates.CONNECTED)
            connectionHandler?.attach(this)
            handler?.onConnected(this)
        }
    }

    /** Once: the dial's end may have detached the sessions before the socket's own close comes. */
    @Synchronized
    override fun onDisconnected(socket: SocketAdapter) {
        if (connectionState != ConnectionStates.CONNECTED) return
        connectionHandler?.detach(this)
        handler?.onDisconnected(this)
        setState(ConnectionStates.DISCONNECTED)
    }

    /** The socket is gone, and with it the dial. */
    @Synchronized
    override fun onClosed(socket: SocketAdapter) {
        socket.state = ConnectionState.DISCONNECTED
        currentSocket = null
        setState(ConnectionStates.DISCONNECTED)
        dial.closeConnection()
    }

    private fun setState(state: Int) {
        // A closed connection stays closed.
        if (connectionState != ConnectionStates.CLOSED) connectionState = state
    }

    override fun toString(): String =
        "ManagedSocketConnection(${dial.connectionInfo}, ${ConnectionStates.describe(connectionState)})"
}
