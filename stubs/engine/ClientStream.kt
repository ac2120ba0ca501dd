// Stands in for gRPC's OkHttp client stream under renamed names (package `engine`; grpc-okhttp is not on
// the build's class path), as app.push.CacheController writes a call's headers: the stream's method (its
// full name), the GET switch for a call whose payload rides in the query string, and the transport state
// whose lock guards the headers handed to it. StreamSupport.sendHeaders hands the headers and path to the
// state (gRPC's streamReady), where they wait for the transport to start the stream.
package engine

import metadata.Headers

class MethodInfo(@JvmField val fullName: String)

class TransportState {
    @JvmField
    val lock = Any()

    @JvmField
    var headers: Headers? = null

    @JvmField
    var path: String? = null
}

class ClientStream(@JvmField val method: MethodInfo) {
    @JvmField
    var useGet = false

    @JvmField
    val transportState = TransportState()
}

object StreamSupport {
    @JvmStatic
    fun sendHeaders(state: TransportState, headers: Headers, path: String) {
        state.headers = headers
        state.path = path
    }
}
