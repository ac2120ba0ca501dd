// Stands in for CameraX's executor wrapper of a capture session's state callback (androidx.camera.camera2,
// not on the class path here): it holds the wrapped callback, to which AsyncTaskRunner 4 hands
// onSurfacePrepared on the wrapper's executor.
package camera.session;

import android.hardware.camera2.CameraCaptureSession;

public final class StateCallbackWrapper {
    public final CameraCaptureSession.StateCallback callback;

    public StateCallbackWrapper(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
