// Stands in for CameraX's Camera2CameraFactory under its machine name (x.h_2; CameraX is not served here),
// as app.shared.AppWrapper's camera repository (CameraRepository.init) reads it: f = the ids of the
// available cameras, a(id) = the camera of that id (CameraUnavailableException, app.util.q_2, for an id
// the factory does not hold).
package x;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class h_2 {
    private final Map<String, Object> cameras;
    public final Set<String> f;

    public h_2(Map<String, ?> cameras) {
        this.cameras = new LinkedHashMap<>(cameras);
        this.f = Collections.unmodifiableSet(this.cameras.keySet());
    }

    public Object a(String id) throws app.util.q_2 {
        Object camera = cameras.get(id);
        if (camera == null) {
            throw new app.util.q_2("Camera " + id + " is not available");
        }
        return camera;
    }
}
