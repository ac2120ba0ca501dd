package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app's stored instance id: made once per install (a random UUID), kept in the app's shared
 * preferences, and the same for every caller of getInstance.
 */
public final class InstanceIdHelper {
    private static final String PREFS = "instance_id_store";
    private static final String KEY = "instance_id";

    private static InstanceIdHelper instance;

    public final String instanceId;

    private InstanceIdHelper(String instanceId) {
        this.instanceId = instanceId;
    }

    public static synchronized InstanceIdHelper getInstance(Context context) {
        if (instance == null) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String id = prefs.getString(KEY, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString(KEY, id).apply();
            }
            instance = new InstanceIdHelper(id);
        }
        return instance;
    }
}
