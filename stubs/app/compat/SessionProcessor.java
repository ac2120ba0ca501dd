// Stands in for CameraX camera2's SessionConfigurationCompat under the renamer's name: the outputs,
// executor and state callback of a capture session to open, with its optional input configuration and
// session parameters set through impl, as the compat's.
package app.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class SessionProcessor {
    public final Impl impl;

    public SessionProcessor(List<OutputConfigHolder> outputs, Executor executor, CameraCaptureSession.StateCallback callback) {
        this.impl = new Impl(outputs, executor, callback);
    }

    public static final class Impl {
        public final List<OutputConfigHolder> outputs;
        public final Executor executor;
        public final CameraCaptureSession.StateCallback stateCallback;
        public InputConfigHolder inputConfiguration;
        public CaptureRequest sessionParameters;

        Impl(List<OutputConfigHolder> outputs, Executor executor, CameraCaptureSession.StateCallback callback) {
            this.outputs = new ArrayList<>(outputs);
            this.executor = executor;
            this.stateCallback = callback;
        }

        public void setInputConfiguration(InputConfigHolder input) {
            this.inputConfiguration = input;
        }

        public void setSessionParameters(CaptureRequest parameters) {
            this.sessionParameters = parameters;
        }
    }
}
