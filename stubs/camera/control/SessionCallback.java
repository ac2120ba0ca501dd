// Stands in for CameraX's Camera2CameraControlImpl.CameraControlSessionCallback (CameraX is not served
// here): the capture-result listeners each completed capture is offered to.
package camera.control;

import java.util.HashSet;

public class SessionCallback {
    public final HashSet<ResultListener> listeners = new HashSet<>();
}
