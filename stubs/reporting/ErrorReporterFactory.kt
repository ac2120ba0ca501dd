// Stands in for the Stripe SDK's error reporter factory under a renamed name (package `reporting`):
// the reporter for a context. Stripe's analytics service is not served here, so the reporter writes the
// error to the log.
package reporting

import android.content.Context
import android.util.Log

object ErrorReporterFactory {
    @JvmStatic
    fun create(context: Context): ErrorReporter = object : ErrorReporter {
        override fun report(error: Throwable) {
            Log.w("ErrorReporter", "Unexpected error", error)
        }
    }
}
