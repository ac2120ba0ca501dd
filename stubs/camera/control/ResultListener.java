// Stands in for CameraX's Camera2CameraControlImpl.CaptureResultListener (CameraX is not served here):
// offered each completed capture; returns true once it is done, and is then removed.
package camera.control;

import android.hardware.camera2.TotalCaptureResult;

public interface ResultListener {
    boolean onCaptureResult(TotalCaptureResult result);
}
