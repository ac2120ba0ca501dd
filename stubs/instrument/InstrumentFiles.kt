// Stands in for the Facebook SDK's InstrumentUtility (not served) under a renamed name (package
// `instrument`), as crashreport.GenericTaskHandler reads and sends its stored reports: the reports
// directory ("instrument" in the app's cache dir, null until the app gives the SDK its context), a stored
// report read back as JSON (null when missing or unreadable), and a report list posted to the app's
// "instruments" Graph path under its type.
package instrument

import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import requests.RequestFactory
import sdk.GraphCallback
import sdk.SdkConfig

object InstrumentFiles {
    private const val DIR = "instrument"

    @JvmStatic
    fun getReportDir(): File? {
        val context = SdkConfig.context ?: return null
        val dir = File(context.cacheDir, DIR)
        return if (dir.exists() || dir.mkdirs()) dir else null
    }

    @JvmStatic
    fun readFile(name: String): JSONObject? {
        val dir = getReportDir() ?: return null
        val file = File(dir, name)
        if (!file.exists()) {
            return null
        }
        return try {
            JSONObject(file.readText())
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun deleteFile(name: String?): Boolean {
        val dir = getReportDir() ?: return false
        return name != null && File(dir, name).delete()
    }

    /**
     * Posts the stored reports whose file names match [pattern] under [type] and deletes their files
     * once the post succeeded (the crash and ANR report senders).
     */
    @JvmStatic
    fun sendStoredReports(pattern: Regex, type: String) {
        val dir = getReportDir() ?: return
        val files = dir.listFiles { _, name -> pattern.matches(name) } ?: return
        val reports = JSONArray()
        for (file in files) {
            readFile(file.name)?.let { reports.put(it) }
        }
        sendReports(type, reports, GraphCallback { response ->
            if (response.error == null) {
                files.forEach { it.delete() }
            }
        })
    }

    @JvmStatic
    fun sendReports(type: String, reports: JSONArray, callback: GraphCallback?) {
        if (reports.length() == 0) {
            return
        }
        val body = JSONObject()
        body.put(type, reports.toString())
        RequestFactory.newPostRequest(null, String.format("%s/instruments", SdkConfig.getAppId()), body, callback).execute()
    }
}
