// CameraX's capture callback executor wrapper under a renamed name (package `capture`, shared.TaggedDelegate
// kind 23's captureBurst / setRepeatingBurst; CameraX is not served): hands each capture event to the
// wrapped callback on the given executor. app.sessions.CaptureListenerSet (app.host2.DeferredCallback) is
// the same class.
package capture

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import java.util.concurrent.Executor

class ExecutorCaptureCallback(
    private val executor: Executor,
    private val wrapped: CameraCaptureSession.CaptureCallback
) : CameraCaptureSession.CaptureCallback() {
    /** The wrapped callback, as app.host2.DeferredCallback opcode 5 reads it (the sequence-aborted event). */
    @JvmField val callback: CameraCaptureSession.CaptureCallback = wrapped

    override fun onCaptureStarted(session: CameraCaptureSession, request: CaptureRequest, timestamp: Long, frameNumber: Long) {
        executor.execute { wrapped.onCaptureStarted(session, request, timestamp, frameNumber) }
    }

    override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
        executor.execute { wrapped.onCaptureProgressed(session, request, partialResult) }
    }

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        executor.execute { wrapped.onCaptureCompleted(session, request, result) }
    }

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        executor.execute { wrapped.onCaptureFailed(session, request, failure) }
    }

    override fun onCaptureSequenceCompleted(session: CameraCaptureSession, sequenceId: Int, frameNumber: Long) {
        executor.execute { wrapped.onCaptureSequenceCompleted(session, sequenceId, frameNumber) }
    }

    override fun onCaptureSequenceAborted(session: CameraCaptureSession, sequenceId: Int) {
        executor.execute { wrapped.onCaptureSequenceAborted(session, sequenceId) }
    }
}
