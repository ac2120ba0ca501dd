// Stands in for Firebase Sessions' settings (com.google.firebase.sessions.settings; firebase-sessions is not served,
// so plain stand-ins in memory), under the names app.coroutines.DispatchSuspendLambda reads:
// - SessionsSettings: a = the local override settings, b = the remote settings; b(continuation) = updateSettings
//   (the local side has nothing to update, as in the SDK; the remote side fetches when its cache has expired);
//   sessionRestartTimeoutMillis() = the fetched session timeout, 30 min by default.
// - LocalOverrideSettings: a() = sessionEnabled from the app's manifest meta-data
//   "firebase_sessions_enabled" (null when unset).
// - c_2 = RemoteSettings: a = its time provider, e = its settings cache, a() = sessionEnabled as last fetched,
//   g = the default cache duration (24 h in seconds); updateSettings hands the fetch to its fetcher, whose answer
//   goes through DispatchSuspendLambda kind 21 (the fetched JSON parsed into g_2 and kept in the cache).
// - g_2 = SessionConfigs (sessionsEnabled, samplingRate, sessionTimeoutSeconds, cacheDuration, cacheUpdatedTime).
// - SettingsCache: c(configs, continuation) = updateConfigs; hasCacheExpired(now).
// - TimeProvider / Time: a() = currentTime(), Time.c = its milliseconds.
package wh

import android.content.Context
import android.content.pm.PackageManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionsSettings(@JvmField val a: LocalOverrideSettings, @JvmField val b: c_2) {
    @Suppress("UNCHECKED_CAST")
    fun b(continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { b.updateSettings() }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** How long the app may stay in the background before a new session starts: the fetched timeout, else 30 min. */
    fun sessionRestartTimeoutMillis(): Long = (b.e.configs?.sessionTimeoutSeconds ?: 30 * 60) * 1000L
}

class LocalOverrideSettings(private val context: Context) {
    fun a(): Boolean? {
        val metadata = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return if (metadata != null && metadata.containsKey("firebase_sessions_enabled")) {
            metadata.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }
    }
}

/** Fetches the remote settings JSON and hands it to the remote settings' success step (set by whoever builds them). */
fun interface SettingsFetcher {
    suspend fun fetch(settings: c_2)
}

class c_2(@JvmField val a: TimeProvider, @JvmField val e: SettingsCache, private val fetcher: SettingsFetcher) {
    private val fetchLock = Mutex()

    fun a(): Boolean? = e.configs?.sessionsEnabled

    suspend fun updateSettings() {
        fetchLock.withLock {
            if (e.hasCacheExpired(a.a().c)) {
                fetcher.fetch(this)
            }
        }
    }

    companion object {
        @JvmField
        val g: Int = 24 * 60 * 60
    }
}

class g_2(
    @JvmField val sessionsEnabled: Boolean?,
    @JvmField val samplingRate: Double?,
    @JvmField val sessionTimeoutSeconds: Int?,
    @JvmField val cacheDuration: Int?,
    @JvmField val cacheUpdatedTime: Long?,
)

class SettingsCache {
    @Volatile
    var configs: g_2? = null
        private set

    @Suppress("UNUSED_PARAMETER")
    fun c(newConfigs: g_2, continuation: Continuation<*>): Any? {
        configs = newConfigs
        return Unit
    }

    /** True when nothing was fetched yet or the fetched configs are older than their cache duration. */
    fun hasCacheExpired(nowMillis: Long): Boolean {
        val current = configs ?: return true
        val updated = current.cacheUpdatedTime ?: return true
        val duration = current.cacheDuration ?: return true
        return nowMillis - updated >= duration * 1000L
    }
}

fun interface TimeProvider {
    fun a(): Time
}

class Time(@JvmField val c: Long)
