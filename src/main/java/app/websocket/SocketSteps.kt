package app.websocket

import app.network.config.NetworkRequest2
import client.ClientManager
import client.OkHttpInitializer
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request

/*
 * The two steps SocketConnector takes per request, on the component's ClientManager and
 * OkHttpInitializer (both in the build, member-less, and unable to name the left-out
 * NetworkRequest2; no class in the build has the request's members): written here, left out with
 * SocketConnector. Roles assumed from the names and the connector's comments.
 */

/**
 * Builds the client of one request over the connector's shared pool, with the request's connect,
 * read and write timeouts (milliseconds, as NetworkRequestOptionsBuilder keeps them); a request
 * without options keeps OkHttp's defaults.
 */
fun ClientManager.buildWebSocket(request: NetworkRequest2, pool: ConnectionPool): Single<OkHttpClient> =
    Single.fromCallable {
        val builder = OkHttpClient.Builder().connectionPool(pool)
        val options = request.options
        if (options != null) {
            builder.connectTimeout(options.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(options.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(options.writeTimeout, TimeUnit.MILLISECONDS)
        }
        builder.build()
    }

/**
 * Sets the built client up for the same request: the call to the request's scheme and host
 * address ("scheme://host:port"), ready to be run by the caller.
 */
fun OkHttpInitializer.initialize(client: OkHttpClient, request: NetworkRequest2): okhttp3.Call {
    val url = request.scheme.name + "://" + request.hostAddress.toAddressString()
    return client.newCall(Request.Builder().url(url).build())
}
