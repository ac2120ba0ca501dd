/*
 * Removes a named preferences file on any API level.
 */
package app.migration

import android.content.Context
import java.io.File

/** Deletes a SharedPreferences file by name. */
object SharedPrefsUtils {
    @JvmStatic
    fun delete(context: Context, name: String) {
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            context.deleteSharedPreferences(name)
        } else {
            // Below API 24, the XML file and its .bak copy are deleted by path under the data
            // directory's shared_prefs folder.
            val prefsFile = File(File(context.applicationInfo.dataDir, "shared_prefs"), "$name.xml")
            prefsFile.delete()
            File(prefsFile.path + ".bak").delete()
        }
    }
}
