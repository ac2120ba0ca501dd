// The trace counter call under a renamed name (package `tracing`, dispatch.TaggedDelegate): sets a named
// counter in the system trace (android.os.Trace, API 29+; nothing before).
package tracing

import android.os.Build
import android.os.Trace

object TraceCounters {
    @JvmStatic
    fun set(name: String, value: Int) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(name, value.toLong())
        }
    }
}
