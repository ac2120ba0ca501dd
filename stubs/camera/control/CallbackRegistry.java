// Stands in for CameraX's CameraCaptureCallbackSet (CameraX is not served here): the session's capture
// callbacks (callbacks) and the executor each one runs on (executors, keyed by the callback).
package camera.control;

import android.util.ArrayMap;

import java.util.HashSet;
import java.util.concurrent.Executor;

public class CallbackRegistry {
    public final HashSet<Object> callbacks = new HashSet<>();
    public final ArrayMap<Object, Executor> executors = new ArrayMap<>();
}
