// Stands in for CameraX's Camera2CameraControlImpl (CameraX is not served here), as on a device
// without a camera: the camera control's executor, its capture-callback registry (callbackRegistry),
// its capture-result listeners (captureListener) and the counter of session config updates.
package camera.control;

import java.util.concurrent.Executor;

public class CaptureSession {
    public final Executor executor;
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
    public final SessionCallback captureListener = new SessionCallback();
    private long sessionUpdateId;

    public CaptureSession(Executor executor) {
        this.executor = executor;
    }

    /** Applies the session config again and returns the id of this update (one more than the last). */
    public long updateSessionConfig() {
        sessionUpdateId++;
        return sessionUpdateId;
    }
}
