package app.migration

import android.content.Context
import android.content.SharedPreferences

/**
 * A SharedPreferences file being migrated into a store: the preferences (opened lazily), the keys
 * still to migrate (null: every key), and the context and file name used to delete the file once
 * it is empty.
 */
class MigrationState(
    @JvmField val prefs: Lazy<SharedPreferences>,
    @JvmField val keys: MutableSet<String>?,
    @JvmField val context: Context?,
    @JvmField val name: String?
)
