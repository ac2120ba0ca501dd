// Stands in for CameraX's SessionConfigurationCompat under its machine name (z.q_2; CameraX is not served
// here): what a capture session is opened with, its output surfaces, the executor its state callback runs on
// and that callback (app.factory2.ChainedTask hands it to the device wrapper, y.l.K).
package z;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.Executor;

public final class q_2 {
    public final List<Surface> outputs;
    public final Executor executor;
    public final CameraCaptureSession.StateCallback stateCallback;

    public q_2(List<Surface> outputs, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        this.outputs = outputs;
        this.executor = executor;
        this.stateCallback = stateCallback;
    }
}
