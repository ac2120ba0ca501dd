// Stands in for a merged lambda class of the Stripe SDK under a renamed name (config.ConnectionConfigurer(kind);
// payments-core is not served). Kind 13 (app.dispatch3.DispatchFunction's last kind) = ConnectionFactory.Default's
// openConnectionAndApplyFields: the connection's timeouts (30 s connect, 80 s read, the SDK's), caching, method and
// headers from the request, and for a POST its body written out.
package config

import javax.net.ssl.HttpsURLConnection

class ConnectionConfigurer(private val kind: Int) : Function2<HttpsURLConnection, api.ApiRequest, Unit> {
    init {
        require(kind == 13) { "ConnectionConfigurer kind $kind is built by no caller" }
    }

    override fun invoke(connection: HttpsURLConnection, request: api.ApiRequest) {
        connection.connectTimeout = 30 * 1000
        connection.readTimeout = 80 * 1000
        connection.useCaches = request.shouldCache()
        connection.requestMethod = request.method()
        for ((key, value) in request.headers()) {
            connection.setRequestProperty(key, value)
        }
        if (request.method() == "POST") {
            connection.doOutput = true
            request.postHeaders()?.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            connection.outputStream.use { request.writePostBody(it) }
        }
    }
}
