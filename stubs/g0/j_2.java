// Stands in for CameraX's CameraCaptureCallback under its machine name (g0.j_2; CameraX is not served
// here). app.task2.DispatchTask kind 9 removes one from the control's callback registry; a(id) is
// onCaptureCancelled(captureConfigId), which app.async.DeferredAction mode 4 runs on the callback's
// executor. As in CameraX, the base callback ignores the event; subclasses override what they track.
// onCaptureCompleted / onCaptureFailed: CameraX's (captureConfigId, result) and (captureConfigId,
// failure) events, as app.host2.DeferredCallback opcodes 4 / 3 replay them on the callback's executor.
package g0;

public abstract class j_2 {
    /** A capture request with this configuration id was cancelled. */
    public void a(int captureConfigId) {
    }

    /** A capture request with this configuration id completed with this result. */
    public void onCaptureCompleted(int captureConfigId, p_2 result) {
    }

    /** A capture request with this configuration id failed. */
    public void onCaptureFailed(int captureConfigId, app.imaging.CaptureError failure) {
    }
}
