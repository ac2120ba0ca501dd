// Stands in for CameraX's CaptureSessionRepository (androidx.camera.camera2.internal; CameraX is not served
// here): the capture sessions of one camera device that are opening or open. app.factory2.ChainedTask's
// session open registers its session in `store` under `lock`; snapshot() gives them in order, as the
// force-close quirk walks them.
package camera.session;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class CaptureSessionRepository {
    public final Object lock = new Object();
    /** The sessions (x.w0_2) in the order they were registered. */
    public final LinkedHashSet<Object> store = new LinkedHashSet<>();

    /** The registered sessions in order (raw, as the caller reads them as its own session type). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ArrayList snapshot() {
        synchronized (lock) {
            return new ArrayList(store);
        }
    }

    public void remove(Object session) {
        synchronized (lock) {
            store.remove(session);
        }
    }
}
