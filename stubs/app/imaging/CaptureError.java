// Stands in for CameraX's CameraCaptureFailure (CameraX is not served here): why a capture request failed,
// as a CameraCaptureCallback's onCaptureFailed receives it (app.host2.DeferredCallback opcode 3 replays it).
package app.imaging;

public final class CaptureError {
    /** The reasons CameraX gives; ERROR is its one reason. */
    public enum Reason {
        ERROR
    }

    public final Reason reason;

    public CaptureError(Reason reason) {
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
