// Stands in for a library's debug-info collector (work.scheduling.BaseDialog's last kind; the library
// is not served): over an app context, collect(packageName, codePath) lists the library versions the
// app's package carries (each META-INF/*.version entry of the package file, as "name:version").
package debuginfo

import android.content.Context
import java.io.IOException
import java.util.zip.ZipFile

class DebugInfoCollector(@JvmField val context: Context) {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun collect(packageName: String, codePath: String): List<String> {
            val result = ArrayList<String>()
            ZipFile(codePath).use { zip ->
                val entries = zip.entries()
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement()
                    val name = entry.name
                    if (name.startsWith("META-INF/") && name.endsWith(".version")) {
                        val version = zip.getInputStream(entry).bufferedReader().use { it.readText().trim() }
                        result.add(name.removePrefix("META-INF/").removeSuffix(".version") + ":" + version)
                    }
                }
            }
            return result
        }
    }
}
