// Stands in for CameraX's capture node surfaces (the input edge's surface and optional secondary
// surface, DeferrableSurface; CameraX is not served; package named by its caller,
// app.pricing.PushNotification). A Stage is one surface: release() closes it, and releaseFuture
// (its termination future, androidx.concurrent's) completes once it is closed.
package pipeline

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture

class CapturePipeline(@JvmField val primaryStage: Stage, @JvmField val secondaryStage: Stage?) {

    class Stage {
        private var completer: CallbackToFutureAdapter.Completer<Void>? = null
        private var closed = false

        val releaseFuture: ListenableFuture<Void> = CallbackToFutureAdapter.getFuture { c ->
            completer = c
            "surface termination"
        }

        @Synchronized
        fun release() {
            if (!closed) {
                closed = true
                completer?.set(null)
            }
        }
    }
}
