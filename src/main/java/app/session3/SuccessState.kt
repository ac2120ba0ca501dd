package app.session3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import org.json.JSONObject

/**
 * The remote session settings (Firebase Sessions' RemoteSettings, a ResultSource): its values are
 * the cache's; resume (updateSettings) fetches new ones when the cache has expired, one fetch at a
 * time under the mutex SuspendedAuthCall keeps. `fetch` is the settings endpoint's call (its JSON,
 * null when the request failed). The response is read as the library reads it: "app_quality" with
 * sessions_enabled, sampling_rate, session_timeout_seconds and cache_duration (seconds, one day when
 * absent).
 */
class SuccessState(
    private val cache: BaseDialog,
    private val fetch: suspend () -> JSONObject?,
) : ResultSource {
    private val fetchInProgress: ea0.a_2 = ea0.e_2.a()

    override fun getCachedFlag(): Boolean? = cache.sessionsEnabled

    override fun getScope(): Duration? = cache.sessionRestartTimeoutSeconds?.seconds

    override fun getTimeout(): Double? = cache.sessionSamplingRate

    @Suppress("UNCHECKED_CAST")
    override fun resume(continuation: Continuation<*>): Any? =
        (suspend { updateSettings() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun updateSettings() {
        if (!cache.hasCacheExpired()) return
        fetchInProgress.a()
        try {
            // Another caller may have refreshed the cache while this one waited for the lock.
            if (!cache.hasCacheExpired()) return
            val response = fetch() ?: return
            val quality = response.optJSONObject("app_quality")
            cache.refresh(
                SessionConfigs(
                    sessionsEnabled = quality?.opt("sessions_enabled") as? Boolean,
                    sessionSamplingRate = (quality?.opt("sampling_rate") as? Number)?.toDouble(),
                    sessionTimeoutSeconds = (quality?.opt("session_timeout_seconds") as? Number)?.toInt(),
                    cacheDurationSeconds = (quality?.opt("cache_duration") as? Number)?.toInt() ?: DEFAULT_CACHE_SECONDS,
                    cacheUpdatedTimeMs = System.currentTimeMillis(),
                )
            )
        } finally {
            fetchInProgress.b(null)
        }
    }

    private companion object {
        const val DEFAULT_CACHE_SECONDS = 86_400
    }
}
