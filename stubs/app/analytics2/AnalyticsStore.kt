// Stands in for Play services measurement's config store (the measurement SDK is not served) under the
// renamer's name app.analytics2.AnalyticsStore, with what app.analytics2.EesConfigLoader reads on a cache
// miss: checkReady (the worker-thread check, through the tracker's scheduler), the database's config
// table (screenHost: rows by appId with their payload bytes), the tracker (client), decodeConfig (the
// payload into an EES config, e0_2), storeConfig (into the cache), and the cache of EES configs by appId
// (read under its lock).
package app.analytics2

import com.google.android.gms.internal.measurement.e0_2

class AnalyticsStore(@JvmField val client: AnalyticsTracker) {
    @JvmField
    val database = ConfigDatabase()

    @JvmField
    val cache = ConfigCache()

    fun checkReady() {
        client.i.X1()
    }

    fun decodeConfig(appId: String, payload: ByteArray?): e0_2 = e0_2(appId, payload)

    fun storeConfig(appId: String, config: e0_2) {
        synchronized(cache.lock) {
            cache.entries.map[appId] = config
        }
    }

    /** The measurement database as read here: its config table. */
    class ConfigDatabase {
        @JvmField
        val screenHost = ConfigTable()
    }

    /** The config rows by appId (put stores a row's payload; findEntry gives null for an appId without one). */
    class ConfigTable {
        private val rows = HashMap<String, ConfigRow>()

        @Synchronized
        fun put(appId: String, payload: ByteArray?) {
            rows[appId] = ConfigRow(payload)
        }

        @Synchronized
        fun findEntry(appId: String): ConfigRow? = rows[appId]
    }

    class ConfigRow(@JvmField val payload: Any?)

    /** The decoded configs by appId, under lock. */
    class ConfigCache {
        @JvmField
        val lock = Any()

        @JvmField
        val entries = Entries()

        class Entries {
            @JvmField
            val map = LinkedHashMap<String, e0_2>()
        }
    }
}
