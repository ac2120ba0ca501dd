package app.network.config

/**
 * Remote-config overrides for the app's network requests (keys override_doh_ch, connect_timeout,
 * write_timeout, read_timeout). A null field keeps the request's default.
 */
class NetworkConfig {
    @JvmField var overrideDohCh: Boolean? = null
    @JvmField var connectTimeout: Long? = null
    @JvmField var writeTimeout: Long? = null
    @JvmField var readTimeout: Long? = null
}
