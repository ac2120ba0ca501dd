// Stands in for CameraX camera2's composite session state callbacks under the renamer's name: kind 1
// adapts a list of platform CameraCaptureSession.StateCallbacks, kind 2 combines SessionParamItems
// (as MultiDispatchLambda builds the callback it installs before opening a session).
package app.capture;

import java.util.ArrayList;
import java.util.List;

public final class SessionParam implements SessionParamItem {
    public final int kind;
    public final List<Object> callbacks;

    public SessionParam(int kind, List<?> callbacks) {
        this.kind = kind;
        this.callbacks = new ArrayList<>(callbacks);
    }
}
