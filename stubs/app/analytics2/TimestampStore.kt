// Stands in for Play services measurement's long preference (obfuscated in the served SDK) under the
// renamer's name, for app.analytics2.TrackingDispatcher: MeasurementPrefs.timestampStore, the time the
// deferred-attribution cache was written (0 when never).
package app.analytics2

import android.content.SharedPreferences

open class TimestampStore(private val preferences: SharedPreferences, private val key: String) {
    fun get(): Long = preferences.getLong(key, 0L)

    fun set(value: Long) {
        preferences.edit().putLong(key, value).apply()
    }
}
