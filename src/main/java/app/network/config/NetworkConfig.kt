package app.network.config

/**
 * Remote-config overrides for the app's network requests (keys override_doh_ch, connect_timeout,
 * write_timeout, read_timeout). A null timeout keeps the request's default; overrideDohCh is on
 * unless the key turns it off (RequestConfig: only an explicit disabled setting turns it off).
 */
class NetworkConfig {
    @JvmField var overrideDohCh: Boolean = true
    @JvmField var connectTimeout: Long? = null
    @JvmField var writeTimeout: Long? = null
    @JvmField var readTimeout: Long? = null

    // Compared by value, as the request schemes holding it (NetworkRequestScheme, DnsScheme)
    // compare their sections.
    override fun equals(other: Any?): Boolean =
        other is NetworkConfig && overrideDohCh == other.overrideDohCh &&
            connectTimeout == other.connectTimeout && writeTimeout == other.writeTimeout &&
            readTimeout == other.readTimeout

    override fun hashCode(): Int =
        java.util.Objects.hash(overrideDohCh, connectTimeout, writeTimeout, readTimeout)
}
