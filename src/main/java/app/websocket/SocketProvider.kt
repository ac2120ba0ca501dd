package app.websocket

import app.endpoint.ResultProvider
import client.ClientManager
import client.OkHttpInitializer
import d50.t_2
import io.reactivex.rxjava3.core.Completable
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.ws.RealWebSocket
import t50.k

class SocketProvider(
    private val clientManager: ClientManager,
    private val okHttpInitializer: OkHttpInitializer,
) {
    /**
     * These are unset until assigned, and all of them stay null until then.
     */
    var scheduler: t_2? = null

    var coreSyncScheduler: k? = null

    var connectionPool: ConnectionPool? = null

    /**
     * Opens one web socket to [endpoint] for [connection] (the socket side of a dial,
     * app.comm.ManagedConnection): the socket's events go to [connection] through a SocketListener
     * on the core sync scheduler, the first of them (onOpen) at once. Completes
     * once the socket is asked for; its handshake comes back as onConnected, its end as onClosed.
     */
    fun openConnection(endpoint: ResultProvider, connection: SocketConnection): d50.a_2 =
        d50.a_2.wrap(Completable.fromAction {
            val client = OkHttpClient.Builder()
                .connectionPool(connectionPool ?: ConnectionPool())
                .build()
            val request = Request.Builder().url(endpoint.url).build()
            val listener = SocketListener(coreSyncScheduler!!)
            synchronized(listener) {
                val webSocket = client.newWebSocket(request, listener) as RealWebSocket
                val socket = SocketAdapter(connection, webSocket)
                listener.socketAdapter = socket
                SocketEventAction(listener, 3).invoke()
            }
        })
}
