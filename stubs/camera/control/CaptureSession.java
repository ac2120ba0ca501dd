// Stands in for CameraX's Camera2CameraControlImpl (CameraX is not served here), as on a device
// without a camera: the camera control's executor, its capture-callback registry (callbackRegistry),
// its capture-result listeners (captureListener) and the counter of session config updates. Also the
// camera's characteristics, its zoom control (cropControl: the sensor region a zoom crops), the capture
// requests handed to the camera (submitCaptureRequests: kept in order in submitted, as no camera takes
// them here) and CameraX's AF/AE mode choice over the characteristics (supportedAfMode, supportedAeMode).
package camera.control;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;

import camerainfo.CharacteristicsReader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CaptureSession {
    public final Executor executor;
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
    public final SessionCallback captureListener = new SessionCallback();
    public final CharacteristicsReader characteristics;
    public final ZoomControl cropControl;
    public final List<Object> submitted = new ArrayList<>();
    private long sessionUpdateId;

    public CaptureSession(Executor executor) {
        this(executor, null, null);
    }

    public CaptureSession(Executor executor, CharacteristicsReader characteristics, ZoomControl cropControl) {
        this.executor = executor;
        this.characteristics = characteristics;
        this.cropControl = cropControl;
    }

    /** Applies the session config again and returns the id of this update (one more than the last). */
    public long updateSessionConfig() {
        sessionUpdateId++;
        return sessionUpdateId;
    }

    /** Hands capture requests (CaptureConfigs) to the camera. */
    public void submitCaptureRequests(List<?> requests) {
        submitted.addAll(requests);
    }

    /** Offers each completed capture to the listener until it returns true. */
    public void addCaptureResultListener(ResultListener listener) {
        captureListener.listeners.add(listener);
    }

    /**
     * The AF mode to use: the preferred one when the camera offers it, else continuous picture, else
     * auto, else off (CameraX's getSupportedAfMode).
     */
    public int supportedAfMode(int preferredMode) {
        int[] modes = characteristics == null ? null : characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (modes == null) {
            return CameraMetadata.CONTROL_AF_MODE_OFF;
        }
        if (contains(modes, preferredMode)) {
            return preferredMode;
        }
        if (contains(modes, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE)) {
            return CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
        }
        if (contains(modes, CameraMetadata.CONTROL_AF_MODE_AUTO)) {
            return CameraMetadata.CONTROL_AF_MODE_AUTO;
        }
        return CameraMetadata.CONTROL_AF_MODE_OFF;
    }

    /** The AE mode to use: the preferred one when offered, else on, else off (CameraX's getSupportedAeMode). */
    public static int supportedAeMode(CharacteristicsReader characteristics, int preferredMode) {
        int[] modes = characteristics == null ? null : characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (modes == null) {
            return CameraMetadata.CONTROL_AE_MODE_OFF;
        }
        if (contains(modes, preferredMode)) {
            return preferredMode;
        }
        if (contains(modes, CameraMetadata.CONTROL_AE_MODE_ON)) {
            return CameraMetadata.CONTROL_AE_MODE_ON;
        }
        return CameraMetadata.CONTROL_AE_MODE_OFF;
    }

    private static boolean contains(int[] modes, int mode) {
        for (int m : modes) {
            if (m == mode) {
                return true;
            }
        }
        return false;
    }
}
