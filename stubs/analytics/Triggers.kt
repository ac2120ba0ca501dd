// Stands in for Play services measurement's trigger-URI registration (obfuscated, not nameable from here)
// under renamed names (package `analytics`), as shared.TaggedDelegate's registration callback drives it:
// a trigger URI with its timestamp and source, and the registrar that keeps the pending URIs, one in
// flight at a time, with a retry backoff in seconds and a delayed retry task (RetryRunnable kind 1:
// register the next pending URI). The Privacy Sandbox measurement API that registers a URI is not on the
// build: registerNextTrigger takes the next URI off the queue and logs that it cannot be registered.
// RegistrationContext: the context kind 17 of shared.TaggedDelegate keeps (no member is read).
package analytics

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.analytics2.AnalyticsTracker
import java.util.ArrayDeque

class TriggerUri(@JvmField val uri: String, @JvmField val timestamp: Long, @JvmField val source: Int)

interface RegistrationContext

class TriggerRegistrar(@JvmField val tracker: AnalyticsTracker) {
    @JvmField
    var triggerInFlight = false

    @JvmField
    var backgroundRestricted = false

    @JvmField
    var retryDelaySeconds = 1

    @JvmField
    var retryTask: RetryRunnable? = null

    private val pending = ArrayDeque<TriggerUri>()

    fun pendingTriggers(): MutableCollection<TriggerUri> = pending

    /** The registrar's worker thread is the main thread here (RetryRunnable posts there). */
    fun checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("Call expected from worker thread")
        }
    }

    fun registerNextTrigger() {
        checkThread()
        if (triggerInFlight) {
            return
        }
        val next = pending.poll() ?: return
        Log.w("FA", "Trigger URI registration is not available; dropping " + next.uri)
    }
}

class RetryRunnable(
    @JvmField val registrar: TriggerRegistrar,
    @JvmField val tracker: AnalyticsTracker,
    @JvmField val kind: Int
) : Runnable {
    private val handler = Handler(Looper.getMainLooper())

    fun schedule(delayMillis: Long) {
        handler.removeCallbacks(this)
        handler.postDelayed(this, delayMillis)
    }

    override fun run() {
        registrar.registerNextTrigger()
    }
}
