package app.session3

/**
 * The cached session settings record that ImageRequest (SerializerHolder's serializer) writes and
 * reads: the settings ResultSource hands out (enabled flag, sampling rate, restart timeout) and the
 * cache's own duration and update time. Fields as Firebase Sessions' SessionConfigs, the settings
 * code this package copies (assumed: no caller shows a field).
 */
data class SessionConfigs(
    @JvmField val sessionsEnabled: Boolean?,
    @JvmField val sessionSamplingRate: Double?,
    @JvmField val sessionTimeoutSeconds: Int?,
    @JvmField val cacheDurationSeconds: Int?,
    @JvmField val cacheUpdatedTimeMs: Long?,
)
