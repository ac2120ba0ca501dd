package app.websocket

import client.ClientManager
import client.OkHttpInitializer
import d50.t_2
import okhttp3.ConnectionPool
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
}
