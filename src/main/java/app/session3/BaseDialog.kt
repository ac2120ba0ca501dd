package app.session3

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The session settings cache (Firebase Sessions' SettingsCache, the settings code this package
 * copies): the last fetched SessionConfigs, in memory and in the given preferences as JSON through
 * ImageRequest (SerializerHolder's serializer). refresh(configs) replaces them; SuspendedRefreshCall
 * is its frame. The preference key is assumed.
 */
class BaseDialog(private val preferences: SharedPreferences) {
    @Volatile
    private var configs: SessionConfigs = load()

    val sessionsEnabled: Boolean? get() = configs.sessionsEnabled
    val sessionSamplingRate: Double? get() = configs.sessionSamplingRate
    val sessionRestartTimeoutSeconds: Int? get() = configs.sessionTimeoutSeconds

    /** True when nothing is cached yet or the cached duration has passed since the last update. */
    fun hasCacheExpired(): Boolean {
        val updated = configs.cacheUpdatedTimeMs ?: return true
        val duration = configs.cacheDurationSeconds ?: return true
        return System.currentTimeMillis() - updated >= duration * 1000L
    }

    /** Replaces the cached settings and writes them to the preferences (off the caller's thread). */
    suspend fun refresh(newConfigs: SessionConfigs) {
        configs = newConfigs
        withContext(Dispatchers.IO) {
            preferences.edit().putString(KEY, Json.encodeToString(ImageRequest, newConfigs)).commit()
        }
    }

    private fun load(): SessionConfigs {
        val text = preferences.getString(KEY, null) ?: return EMPTY
        return try {
            Json.decodeFromString(ImageRequest, text)
        } catch (e: SerializationException) {
            EMPTY
        } catch (e: IllegalArgumentException) {
            EMPTY
        }
    }

    private companion object {
        const val KEY = "session_configs"
        val EMPTY = SessionConfigs(null, null, null, null, null)
    }
}
