// Stands in for the Facebook SDK's error report parts (not served) under renamed names (package
// `errorreport`), as crashreport.GenericTaskHandler uploads its stored reports: one report (its file name,
// time and message; its text is its JSON), the filter of report files by kind (0 error reports, 8 crash
// shield reports; the file name patterns are assumed in the SDK's "<type>_log_<time>.json" form) and the
// callback of an upload (kind 0: a list of error reports, kind 2: one instrument report), which deletes the
// sent reports' files once the upload succeeded.
package errorreport

import instrument.InstrumentFiles
import java.io.File
import java.io.FilenameFilter
import loaders.InstrumentData
import org.json.JSONObject
import sdk.GraphCallback
import sdk.GraphResponse

class ErrorReportData {
    @JvmField
    var filename: String? = null

    @JvmField
    var timestamp: Long? = null

    @JvmField
    var errorMessage: String? = null

    override fun toString(): String {
        val json = JSONObject()
        timestamp?.let { json.put("timestamp", it) }
        errorMessage?.let { json.put("error_message", it) }
        return json.toString()
    }
}

class ReportFileFilter(@JvmField val kind: Int) : FilenameFilter {
    private val pattern = Regex(if (kind == 8) "^shield_log_[0-9]+\\.json$" else "^error_log_[0-9]+\\.json$")

    override fun accept(dir: File?, name: String): Boolean = pattern.matches(name)
}

class ReportCallback(@JvmField val reports: Any?, @JvmField val kind: Int) : GraphCallback {
    override fun onCompleted(response: GraphResponse) {
        if (response.error != null || response.json?.optBoolean("success") != true) {
            return
        }
        when (kind) {
            0 -> for (report in reports as List<*>) {
                InstrumentFiles.deleteFile((report as ErrorReportData).filename)
            }
            else -> (reports as InstrumentData).clear()
        }
    }
}
