// Stands in for a coroutine exception handler that hands failures to an ErrorReporter
// (package `runtime`).
package runtime

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import reporting.ErrorReporter

class ReportingHandler(@JvmField val reporter: ErrorReporter) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        reporter.report(exception)
    }
}
