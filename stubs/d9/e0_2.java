// Stands in for the Facebook SDK's UserSettingsManager under its machine name d9.e0_2 (the SDK is not
// served here): a = the instance, b = whether the stored settings were loaded, d/e/f = the auto-init,
// auto-log-app-events and advertiser-id-collection settings, m = write one setting to the store,
// e = load the stored settings once.
package d9;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicBoolean;

public final class e0_2 {
    private static final String PREFERENCES = "com.facebook.sdk.USER_SETTINGS";
    private static final String VALUE = "value";
    private static final String LAST_TIMESTAMP = "last_timestamp";

    public static final e0_2 a = new e0_2();
    public static final AtomicBoolean b = new AtomicBoolean(false);
    public static final d0_2 d = new d0_2(true, "com.facebook.sdk.AutoInitEnabled");
    public static final d0_2 e = new d0_2(true, "com.facebook.sdk.AutoLogAppEventsEnabled");
    public static final d0_2 f = new d0_2(true, "com.facebook.sdk.AdvertiserIDCollectionEnabled");

    private e0_2() {
    }

    private static SharedPreferences preferences() {
        return l.a().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void m(d0_2 setting) {
        if (setting.d == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(VALUE, setting.d.booleanValue());
            json.put(LAST_TIMESTAMP, setting.a);
            preferences().edit().putString(setting.key, json.toString()).apply();
        } catch (JSONException ignored) {
            // A value that can't be written stays unsaved; it is set again on the next change.
        }
    }

    public void e() {
        if (!l.l_2.get() || !b.compareAndSet(false, true)) {
            return;
        }
        SharedPreferences preferences = preferences();
        for (d0_2 setting : new d0_2[] {d, e, f}) {
            String stored = preferences.getString(setting.key, null);
            if (stored == null || setting.d != null) {
                // A value set before loading wins over the stored one and is written now.
                m(setting);
                continue;
            }
            try {
                JSONObject json = new JSONObject(stored);
                setting.d = json.getBoolean(VALUE);
                setting.a = json.getLong(LAST_TIMESTAMP);
            } catch (JSONException ignored) {
                // An unreadable stored value leaves the setting unset.
            }
        }
    }
}
