// Stands in for CameraX camera2's Camera2ImplConfig under the renamer's name: the camera2 view of a
// capture config's implementation options. DEFAULT_OPTION is the capture request template option,
// PHYSICAL_CAMERA_ID_OPTION the physical camera id (option ids as CameraX names them).
package app.options;

import app.capture.ConfigOptions;
import app.configbase.ConfigWrapper;

public final class CaptureParams extends ConfigWrapper {
    public static final ConfigOptions.Option DEFAULT_OPTION = ConfigOptions.Option.create("camera2.captureRequest.templateType");
    public static final ConfigOptions.Option PHYSICAL_CAMERA_ID_OPTION = ConfigOptions.Option.create("camera2.cameraCaptureSession.physicalCameraId");

    public CaptureParams(Object config, int kind) {
        super(config, kind);
    }
}
