// Stands in for CameraX's Camera2CameraImpl under its machine name (x.r_2; CameraX is not served here),
// as app.task2.DispatchTask kinds 11 and 14 use it: a = the use-case attach state (c = entries by use-case
// id, m(id) = whether that use case is attached), t = its debug log, K = the session's use cases brought
// up to date from the attach state, w = a use case's attach-state id, z0 = the use case last asked about.
package x;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import g0.z1_2;

public class r_2 {
    public final AttachState a = new AttachState();
    public Object z0;
    /** Ids of the use cases the capture session is configured for (attached and active). */
    public final List<String> sessionUseCases = new ArrayList<>();

    public void t(String message, Throwable error) {
        Log.d("Camera2CameraImpl", message, error);
    }

    public void K() {
        sessionUseCases.clear();
        for (Map.Entry<String, z1_2> entry : a.c.entrySet()) {
            if (entry.getValue().e && entry.getValue().f) {
                sessionUseCases.add(entry.getKey());
            }
        }
    }

    public static String w(Object useCase) {
        return useCase.getClass().getName() + useCase.hashCode();
    }

    public static final class AttachState {
        public final LinkedHashMap<String, z1_2> c = new LinkedHashMap<>();

        public boolean m(String id) {
            z1_2 info = c.get(id);
            return info != null && info.e;
        }
    }
}
