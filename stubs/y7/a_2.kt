// A machine-named HTTP fetch owner (y7.a_2), as app.shared.AppWrapper.apply_2 reads it: b the client factory
// (a(request, pool) gives the OkHttpClient for one request), c the shared connection pool, made on first use
// (forms assumed from those calls).
package y7

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

class a_2(@JvmField val b: ClientFactory, @JvmField val c: Lazy<ConnectionPool>) {
    fun interface ClientFactory {
        fun a(request: pl.a_2, pool: ConnectionPool): OkHttpClient
    }
}
