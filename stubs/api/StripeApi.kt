// Stands in for the Stripe Android SDK's networking core under renamed names (package `api`; payments-core is not
// served, so plain stand-ins), as app.dispatch3.DispatchFunction's last kind (ConnectionFactory.Default's request
// execution) and work.scheduling.BaseDialog kind 5 (DefaultCardAccountRangeRepositoryFactory) use them:
// - ApiLogger: the SDK's Logger, r00.b_2 (its machine name; apilog.ApiLogger is the same type under another name).
// - ApiRequest: a StripeRequest (url, method, headers, whether to cache, the POST headers and body).
// - ApiConnection: one opened HTTPS connection; response() = the status and body as z00.z_2 (StripeResponse),
//   the body read from the error stream for a failure code, as the SDK does.
// - ConnectionFactory: the SDK's ConnectionFactory (nothing of it is read: the request opens its own connection).
// - ApiRepository (StripeApiRepository), ApiRequestFactory (the analytics request factory): held as built.
package api

import android.content.Context
import java.io.OutputStream
import javax.net.ssl.HttpsURLConnection

typealias ApiLogger = r00.b_2

interface ApiRequest {
    fun url(): String

    /** "GET", "POST" or "DELETE". */
    fun method(): String

    fun headers(): Map<String, String>

    fun shouldCache(): Boolean

    fun postHeaders(): Map<String, String>?

    fun writePostBody(output: OutputStream)
}

class ApiConnection(private val connection: HttpsURLConnection) {
    fun response(): z00.z_2 {
        val code = connection.responseCode
        val stream = if (code in 200..299) connection.inputStream else connection.errorStream
        val body = stream?.use { it.readBytes().toString(Charsets.UTF_8) }
        return z00.z_2(code, body)
    }
}

interface ConnectionFactory

class ApiRepository(
    @JvmField val context: Context,
    @JvmField val publishableKeyProvider: kotlin.jvm.functions.Function0<*>,
    @JvmField val logger: ApiLogger,
)

class ApiRequestFactory(
    @JvmField val context: Context,
    @JvmField val publishableKey: String,
    @JvmField val productUsage: Set<String>,
)
