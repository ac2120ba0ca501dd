// Stands in for CameraX's Camera2CapturePipeline.ResultListener (CameraX is not served; package named
// by its caller, rx.RuleApplier kind 17): completes the waiting future with the first capture result
// and is then done.
package previewview

import android.hardware.camera2.TotalCaptureResult
import androidx.concurrent.futures.CallbackToFutureAdapter
import capture.CaptureSession

class CaptureResultWaiter(
    private val completer: CallbackToFutureAdapter.Completer<Any?>,
    @JvmField val session: CaptureSession
) {
    fun onCaptureResult(result: TotalCaptureResult): Boolean {
        completer.set(result)
        return true
    }
}
