// Stands in for the Stripe card scanner's TensorFlow Lite set-up callbacks under the renamer's names
// (package `scanner`; stripecardscan and Play services TFLite are not served), as
// app.scan.model.SetupLambda.initializeAction uses them: the host the interpreter is set up for (its
// context, told when the runtime is ready or failed), SuccessHandler(host, 2) = the ready callback,
// FailureHandler(host, 4) = the failure callback (the kinds are the shrunk code's lambda indexes).
package scanner

import android.content.Context

interface ScanHost {
    val context: Context

    /** The interpreter's runtime is ready. */
    fun onInterpreterReady()

    /** The runtime could not be set up. */
    fun onInterpreterFailed(error: Exception)
}

class SuccessHandler(private val host: ScanHost, private val kind: Int) {
    fun invoke() = host.onInterpreterReady()
}

class FailureHandler(private val host: ScanHost, private val kind: Int) {
    fun invoke(error: Exception) = host.onInterpreterFailed(error)
}
