// Stands in for androidx.datastore's SharedPreferencesView under its machine name (o5.e_2; datastore is not
// served): read access to the preferences being migrated, limited to the migration's keys (null: all).
package o5

import android.content.SharedPreferences

class e_2(private val prefs: SharedPreferences, private val keys: Set<String>?) {

    private fun checkKey(key: String): String {
        check(keys == null || key in keys) { "Can't access key outside migration: $key" }
        return key
    }

    operator fun contains(key: String): Boolean = prefs.contains(checkKey(key))

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(checkKey(key), defValue)

    fun getFloat(key: String, defValue: Float): Float = prefs.getFloat(checkKey(key), defValue)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(checkKey(key), defValue)

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(checkKey(key), defValue)

    fun getString(key: String, defValue: String? = null): String? = prefs.getString(checkKey(key), defValue)

    fun getAll(): Map<String, Any?> = prefs.all.filter { (key, _) -> keys == null || key in keys }
}
