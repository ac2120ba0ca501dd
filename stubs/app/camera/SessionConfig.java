// Stands in for CameraX's SessionConfig under the renamer's name: what a capture session is opened
// with: its outputs, the platform session state callbacks, the repeating request's config and the
// optional input configuration (reprocessing).
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionConfig {
    public final List<OutputConfig> outputConfigs;
    public final List<CameraCaptureSession.StateCallback> stateCallbacks;
    public final CaptureConfig repeatingCaptureConfig;
    public final InputConfiguration inputConfiguration;

    public SessionConfig(List<OutputConfig> outputConfigs, List<CameraCaptureSession.StateCallback> stateCallbacks,
            CaptureConfig repeatingCaptureConfig, InputConfiguration inputConfiguration) {
        this.outputConfigs = Collections.unmodifiableList(new ArrayList<>(outputConfigs));
        this.stateCallbacks = Collections.unmodifiableList(new ArrayList<>(stateCallbacks));
        this.repeatingCaptureConfig = repeatingCaptureConfig;
        this.inputConfiguration = inputConfiguration;
    }
}
