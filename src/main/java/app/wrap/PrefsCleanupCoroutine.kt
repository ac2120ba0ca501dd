/*
 * Runs one suspend step chosen by kind: kind 0 treats t as a MigrationState, removes its migrated
 * keys from SharedPreferences and deletes the preferences file once nothing is left; other kinds
 * invoke t as a SuspendAction and return its result.
 */
package app.wrap

import java.io.IOException
import app.migration.MigrationState
import app.migration.SharedPrefsUtils

class PrefsCleanupCoroutine(val t: Any?, val kind: Int) {

    // Kind 0 removes the migrated keys; any other kind runs the wrapped action.
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val migrationState = t as MigrationState
                val editor = migrationState.prefs.value.edit()
                val keys = migrationState.keys
                // A null key set clears every entry.
                if (keys == null) {
                    editor.clear()
                } else {
                    for (key in keys) {
                        editor.remove(key)
                    }
                }
                // commit writes synchronously and reports failure, which becomes an IOException
                // before any file deletion.
                val success = editor.commit()
                if (!success) {
                    throw IOException("Unable to delete migrated keys from SharedPreferences.")
                }
                if (migrationState.prefs.value.all.isEmpty()) {
                    val context = migrationState.context
                    val prefsName = migrationState.name
                    // The file is deleted only when both context and name are known.
                    if (context != null && prefsName != null) {
                        SharedPrefsUtils.delete(context, prefsName)
                    }
                }
                // Emptying the set makes a later run remove nothing.
                keys?.clear();
                return Unit
            }
            else -> {
                return (t as SuspendAction).invoke()
            }
        }
    }

}
