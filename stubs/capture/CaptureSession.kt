// Stands in for CameraX's Camera2CameraControlImpl capture-result listeners (CameraX is not served;
// package named by its caller, rx.RuleApplier kind 17 "waitForCaptureResult"): each listener hears
// every capture result on its executor until it reports it is done.
package capture

import android.hardware.camera2.TotalCaptureResult
import java.util.concurrent.Executor
import previewview.CaptureResultWaiter

class CaptureSession {
    private val listeners = LinkedHashMap<CaptureResultWaiter, Executor>()

    fun addResultCallback(executor: Executor, listener: CaptureResultWaiter) {
        synchronized(listeners) { listeners[listener] = executor }
    }

    fun removeResultCallback(listener: CaptureResultWaiter) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    /** A capture result of the session: handed to each listener; one that is done is removed. */
    fun onCaptureResult(result: TotalCaptureResult) {
        val current = synchronized(listeners) { ArrayList(listeners.entries) }
        for ((listener, executor) in current) {
            executor.execute {
                if (listener.onCaptureResult(result)) {
                    removeResultCallback(listener)
                }
            }
        }
    }
}
