// Stands in for Play services measurement's preferences component (obfuscated) as shared.TaggedDelegate's
// trigger registration uses it: the stored trigger URI sources (source -> last timestamp), kept as a
// bundle of two parallel arrays ("uriSources", "uriTimestamps") in one preference; and, as
// app.analytics2.TrackingDispatcher reads them, the deferred-attribution cache's query and timestamp (the
// served SDK's preference names).
package app.analytics2

import android.content.SharedPreferences
import android.os.Bundle
import android.util.SparseArray
import org.json.JSONArray
import org.json.JSONObject

class MeasurementPrefs(@JvmField val preferences: SharedPreferences) {
    @JvmField
    val uriSourcesStore = BundleStore(preferences, "uri_sources")

    /** The deferred-attribution cache: the last hit's query (app.analytics2.TrackingDispatcher). */
    @JvmField
    val queryString = StringStore(preferences, "deferred_attribution_cache")

    /** When that query was stored (0 when never). */
    @JvmField
    val timestampStore = TimestampStore(preferences, "deferred_attribution_cache_timestamp")

    /** One string preference. */
    class StringStore(private val preferences: SharedPreferences, private val key: String) {
        fun setValue(value: String?) {
            preferences.edit().putString(key, value).apply()
        }

        fun getValue(): String? = preferences.getString(key, null)
    }

    /** The stored sources, by source, with their last timestamps. */
    fun uriSources(): SparseArray<Long> {
        val result = SparseArray<Long>()
        val bundle = uriSourcesStore.get()
        val sources = bundle.getIntArray("uriSources") ?: return result
        val timestamps = bundle.getLongArray("uriTimestamps") ?: return result
        for (index in 0 until minOf(sources.size, timestamps.size)) {
            result.put(sources[index], timestamps[index])
        }
        return result
    }

    /** One preference holding a bundle of int and long arrays, as JSON. */
    class BundleStore(private val preferences: SharedPreferences, private val key: String) {
        fun put(bundle: Bundle) {
            val json = JSONObject()
            for (name in bundle.keySet()) {
                when (val value = bundle.get(name)) {
                    is IntArray -> json.put(name, JSONArray().apply { value.forEach { put(it) } }).put("$name:type", "int")
                    is LongArray -> json.put(name, JSONArray().apply { value.forEach { put(it) } }).put("$name:type", "long")
                }
            }
            preferences.edit().putString(key, json.toString()).apply()
        }

        fun get(): Bundle {
            val bundle = Bundle()
            val stored = preferences.getString(key, null) ?: return bundle
            val json = JSONObject(stored)
            for (name in json.keys()) {
                if (name.endsWith(":type")) continue
                val array = json.getJSONArray(name)
                when (json.optString("$name:type")) {
                    "int" -> bundle.putIntArray(name, IntArray(array.length()) { array.getInt(it) })
                    "long" -> bundle.putLongArray(name, LongArray(array.length()) { array.getLong(it) })
                }
            }
            return bundle
        }
    }
}
