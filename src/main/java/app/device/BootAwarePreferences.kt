/*
 * Makes a SharedPreferences file last only until the device restarts. At construction it compares
 * the boot time implied by the current clocks with the one stored in the file, and clears the file
 * when they differ. After that, every SharedPreferences call passes straight through to the
 * delegate, so only the constructor adds behaviour.
 */
package app.device

import android.content.SharedPreferences
import android.os.SystemClock

class BootAwarePreferences(val delegate: SharedPreferences): SharedPreferences {
    init {
        // The MIN_VALUE default means a file without the key takes the negative branch below and
        // is reset, which covers the first run.
        val lastSystemTurnOnTime = delegate.getLong("LAST_SYSTEM_TURN_ON_TIME_KEY",
                Long.MIN_VALUE
        )

        // Boot time is wall-clock now minus milliseconds since boot. For example, now 1,000,000 ms
        // and elapsedRealtime 400,000 ms give 600,000. A later call on the same boot lands near
        // the same value, apart from clock drift or a manual clock change.
        val recentSystemTurnOnTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()

        // A boot time that differs by more than 5 s means the device was restarted, so the stored data is dropped
        if (lastSystemTurnOnTime < 0 || Math.abs(recentSystemTurnOnTime - lastSystemTurnOnTime) > 5000) {
            // commit() writes synchronously, so the cleared file and the new boot time are stored
            // before any getter on this object can run.
            delegate.edit().clear().putLong("LAST_SYSTEM_TURN_ON_TIME_KEY", recentSystemTurnOnTime
            ).commit()
        }
    }

    override fun contains(key: String): Boolean = delegate.contains(key)

    /**
     * The delegate's own editor is returned, so a clear() through it also drops the stored boot
     * time, and the next construction resets the file.
     */
    override fun edit(): SharedPreferences.Editor = delegate.edit()

    override fun getAll(): MutableMap<String, *> = delegate.all

    override fun getBoolean(key: String, defValue: Boolean): Boolean =
            delegate.getBoolean(key, defValue)

    override fun getFloat(key: String, defValue: Float): Float =
            delegate.getFloat(key, defValue)

    override fun getInt(key: String, defValue: Int): Int =
            delegate.getInt(key, defValue)

    override fun getLong(key: String, defValue: Long): Long =
            delegate.getLong(key, defValue)

    override fun getString(key: String, defValue: String?): String? =
            delegate.getString(key, defValue)

    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? =
            delegate.getStringSet(key, defValues)

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
            delegate.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
            delegate.unregisterOnSharedPreferenceChangeListener(listener)
}
