// Stands in for the Facebook SDK's core (not served) under renamed names (package `sdk`), as
// crashreport.GenericTaskHandler's instrumentation kinds use it: SdkSettings (whether the SDK's automatic
// logging is on: off until the app turns it on, there being no Facebook SDK to read it from), SdkConfig
// (the app id and context the app gives it, and the SDK's executor, the platform's thread pool), and the
// Graph API requests: GraphRequest, a batch of them (RequestBatch) and the task that runs a batch
// (BatchTask). No Graph API is on the build: a run request answers its callback with a failed response.
package sdk

import android.content.Context
import android.os.AsyncTask
import java.util.concurrent.Executor
import org.json.JSONObject

object SdkSettings {
    @JvmStatic
    @Volatile
    var enabled: Boolean = false

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}

object SdkConfig {
    @Volatile
    private var applicationId: String? = null

    @JvmStatic
    @Volatile
    var context: Context? = null

    @JvmStatic
    fun getAppId(): String? = applicationId

    @JvmStatic
    fun setAppId(appId: String?) {
        applicationId = appId
    }

    @JvmStatic
    fun getExecutor(): Executor = AsyncTask.THREAD_POOL_EXECUTOR
}

/** A Graph API response: its JSON, or the error that stopped the request. */
class GraphResponse(@JvmField val json: JSONObject?, @JvmField val error: Throwable?)

/** Told once with a request's response. */
fun interface GraphCallback {
    fun onCompleted(response: GraphResponse)
}

class GraphRequest(
    @JvmField val accessToken: String?,
    @JvmField val graphPath: String,
    @JvmField val parameters: JSONObject?,
    @JvmField val callback: GraphCallback?
) {
    /** Runs the request: with no Graph API here, its callback hears a failure. */
    fun execute(): GraphResponse {
        val response = GraphResponse(null, IllegalStateException("Graph API is not available: $graphPath"))
        callback?.onCompleted(response)
        return response
    }
}

class RequestBatch(@JvmField val requests: List<Any?>)

class BatchTask(@JvmField val batch: RequestBatch) {
    fun executeOnExecutor(executor: Executor) {
        executor.execute {
            for (request in batch.requests) {
                (request as GraphRequest).execute()
            }
        }
    }
}
