// Stands in for PerfMark's task tracing under a renamed name (app.push.CacheController's header write:
// begin opens a task, task.close() ends it); PerfMark is not on the build's class path, so the section
// goes to the platform's trace (android.os.Trace).
package app.pricing.dispatch

import android.os.Trace
import java.io.Closeable

object TraceSection {
    private const val NAME = "ClientStream.writeHeaders"

    @JvmField
    val task: Closeable = Closeable { Trace.endSection() }

    @JvmStatic
    fun begin() {
        Trace.beginSection(NAME)
    }
}
