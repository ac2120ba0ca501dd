// Stands in for the fetch strategy that androidx.lifecycle.z0_2.runTimer polls (a library helper under a
// machine name; nothing in the app builds the loop): fetch(key, request, args) gives one attempt's
// result, `defaultArgs` the arguments the loop passes, shouldRetry whether a result asks to be fetched
// again. A result asks for it when it failed with Retry, the strategy's "not ready yet, ask again"
// answer (assumed form: the code shows only that some results ask for another fetch).
package loading

import request.FetchRequest

interface LoadingState {
    suspend fun fetch(key: String, request: FetchRequest, args: Map<String, Any?>): Result<Any?>

    /** The strategy's "not ready yet" answer: the loop fetches again after its wait. */
    class Retry(message: String? = null) : Exception(message)

    companion object {
        @JvmField
        val defaultArgs: Map<String, Any?> = emptyMap()

        @JvmStatic
        fun shouldRetry(result: Result<Any?>): Boolean = result.exceptionOrNull() is Retry
    }
}
