// Stands in for androidx.datastore's SharedPreferencesMigration under its machine name (o5.c_2; datastore is
// not served), as androidx.lifecycle.z0_2.runPrefsCleanup (DataMigrationInitializer.runMigrations with the
// migration inlined) reads it: a(value) = shouldMigrate, e = the lazily produced SharedPreferences, f = the
// keys to migrate (null: all of them), b = the migrate step over a SharedPreferencesView (o5.e_2);
// cleanUp removes the migrated keys afterwards (m5.e_2).
package o5

import android.content.SharedPreferences
import java.io.IOException

class c_2(
    produceSharedPreferences: () -> SharedPreferences,
    keysToMigrate: Set<String>?,
    private val shouldRunMigration: suspend (Any?) -> Boolean,
    @JvmField val b: Migrate
) {
    @JvmField
    val e: Lazy<SharedPreferences> = lazy(produceSharedPreferences)

    @JvmField
    val f: MutableSet<String>? = keysToMigrate?.toMutableSet()

    /** The migrate step: the data after taking the stored preferences in. */
    fun interface Migrate {
        suspend fun a(view: e_2, value: Any?): Any?
    }

    /** Whether to migrate: only when some key to migrate is stored, and the data wants it. */
    suspend fun a(value: Any?): Boolean {
        if (!shouldRunMigration(value)) return false
        val prefs = e.value
        return if (f == null) prefs.all.isNotEmpty() else f.any { prefs.contains(it) }
    }

    /** Removes the migrated keys (all keys when none were named) from the preferences. */
    fun cleanUp() {
        val editor = e.value.edit()
        if (f == null) {
            editor.clear()
        } else {
            f.forEach { editor.remove(it) }
        }
        if (!editor.commit()) {
            throw IOException("Unable to delete migrated keys from SharedPreferences.")
        }
        f?.clear()
    }
}
