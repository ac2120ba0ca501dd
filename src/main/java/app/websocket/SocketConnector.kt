/*
 * Turns a network request into a FlowBuilder of sockets. ClientManager builds the socket over a
 * shared connection pool, and each socket it emits is passed to OkHttpInitializer.initialize with
 * the same request.
 */
package app.websocket

import app.network.config.NetworkRequest2 as NetworkRequest
import client.ClientManager
import client.OkHttpInitializer
import flow.FlowBuilder
import network.RequestHandler
import okhttp3.ConnectionPool

class SocketConnector(
    private val clientManager: ClientManager,
    private val okHttpInitializer: OkHttpInitializer,
) : RequestHandler {
    /**
     * The pool is made on the first execute call, and every later call reuses it.
     */
    private val connectionPool = lazy { ConnectionPool() }

    override fun execute(networkRequest: NetworkRequest): FlowBuilder<Any> {
        return FlowBuilder.from(clientManager.buildWebSocket(networkRequest, connectionPool.value)
            .map { socket -> okHttpInitializer.initialize(socket, networkRequest) })
    }
}
