// Stands in for Firebase In-App Messaging's shared-preferences helper (machine name
// app.dispatch6.r0_2; not served here): a(key, value) sets a boolean preference. Kept in memory,
// as the stand-in has no Firebase app whose preferences it could open.
package app.dispatch6;

import java.util.HashMap;
import java.util.Map;

public final class r0_2 {
    private final Map<String, Boolean> values = new HashMap<>();

    /** setBooleanPreference(key, value). */
    public synchronized void a(String key, boolean value) {
        values.put(key, value);
    }
}
