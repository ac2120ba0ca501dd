/*
 * Builds e0_2 values on a cache miss, holding at most 20 keyed by app id. It reads the database
 * row for the id, decodes its payload, and passes the config to storeConfig. It then returns
 * whatever the store's own cache now holds for that id.
 */
package app.analytics2

import checks.Checks as Assert
import androidx.collection.LruCache as CacheBase
import com.google.android.gms.internal.measurement.e0_2

class EesConfigLoader(val store: AnalyticsStore) : CacheBase<String, e0_2>(20) {

    override fun create(key: String): e0_2? {
        val appId = key
        // Sicherstellen, dass bereits eine appId vorhanden ist
        Assert.notEmpty(appId)
        val store = store
        store.checkReady()

        Assert.notEmpty(appId)
        // DB abfragen
        val db = store.database
        val table = db.screenHost
        Guard.ensure(table)
        // With no row, create returns null, so LruCache caches nothing and get returns null for
        // this id.
        val entry = table.findEntry(

            appId
        ) ?: return null

        val client = store.client as AnalyticsTracker
        val logger = client.holder

        AnalyticsTracker.checkHolder(logger)
        logger.logger.log(appId, "Populate EES config from database on cache miss. appId")
        val config = store.decodeConfig(appId, entry.payload as ByteArray?)
        store.storeConfig(appId, config)
        // Map unter Sperre kopieren und den Eintrag zur appId zurückgeben
        val cache = store.cache
        // The store's entries are copied under its lock, and the lookup runs on that copy; an
        // absent appId gives null.
        return synchronized(cache.lock) {
            LinkedHashMap<Any?, Any?>(cache.entries.map.entries.size).also { map ->
                cache.entries.map.entries.forEach { cacheEntry ->
                    map[cacheEntry.key] = cacheEntry.value
                }
            }
        }[appId] as e0_2?
    }


}
