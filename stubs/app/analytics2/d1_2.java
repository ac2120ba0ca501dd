// Stands in for Play services measurement's preferences component (its classes are obfuscated and
// can't be named from here): e2() is the SharedPreferences it keeps its values in.
// app.comm.SucceededEndpointStore's (d1_2, key) form reads and writes one string entry there
// (getString2/putString); nothing in the first commit builds one.
package app.analytics2;

import android.content.SharedPreferences;

public final class d1_2 {
    private final SharedPreferences preferences;

    public d1_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences e2() {
        return preferences;
    }
}
