package metrics

import java.util.concurrent.atomic.AtomicInteger

/**
 * Outcomes of loading the card-scan model (app.scan.model.ModelLoader records each attempt:
 * true once the model file is mapped, false when loading failed). Counts and the last
 * outcome are kept for the process (assumed: the callers show only the recording call).
 */
object LoadMetrics {
    private val successes = AtomicInteger()
    private val failures = AtomicInteger()

    @Volatile
    private var last: Boolean? = null

    @JvmStatic
    fun record(success: Boolean) {
        if (success) successes.incrementAndGet() else failures.incrementAndGet()
        last = success
    }

}
