package app.websocket

/** Where one socket is in its life: opened and waiting for the server, connected, or gone. */
enum class ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
}
