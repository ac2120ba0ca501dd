// Stands in for Play services measurement's network component (machine name app.analytics2.z0_2): one of
// the upload controller's components (kind = which of the SDK's merged roles; 1 = the upload network
// component), initialized once by c2(). Its static helpers (the SDK's utils under the same machine name), as
// app.task.TaskDispatcher's EES step calls them: Q2(bundle, lists) = an event's parameters as a map (bundle
// lists as lists of maps when lists is set, left out otherwise), e2(event) = an EES event back as an
// EventParcel (qc.u_2; origin "app", its parameters as a bundle of strings, longs, doubles and booleans).
package app.analytics2;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class z0_2 extends UploadComponent {
    public final int kind;

    public z0_2(p4_2 controller, int kind) {
        super(controller);
        this.kind = kind;
    }

    public static HashMap<String, Object> Q2(Bundle bundle, boolean includeLists) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            boolean isList = value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
            if (!isList) {
                if (value != null) {
                    map.put(key, value);
                }
            } else if (includeLists) {
                List<Map<String, Object>> items = new ArrayList<>();
                if (value instanceof Parcelable[]) {
                    for (Parcelable item : (Parcelable[]) value) {
                        if (item instanceof Bundle) {
                            items.add(Q2((Bundle) item, false));
                        }
                    }
                } else if (value instanceof ArrayList) {
                    for (Object item : (ArrayList<?>) value) {
                        if (item instanceof Bundle) {
                            items.add(Q2((Bundle) item, false));
                        }
                    }
                } else {
                    items.add(Q2((Bundle) value, false));
                }
                map.put(key, items);
            }
        }
        return map;
    }

    public static qc.u_2 e2(com.google.android.gms.internal.measurement.b_2 event) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : event.c.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Long || value instanceof Integer) {
                bundle.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof Number) {
                bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value != null) {
                bundle.putString(entry.getKey(), value.toString());
            }
        }
        return new qc.u_2(event.a, new qc.t_2(bundle), "app", event.b);
    }
}
