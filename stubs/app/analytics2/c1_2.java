// Stands in for Play services measurement's long preference under the machine name app.analytics2.c1_2:
// the same preference as app.analytics2.TimestampStore, with its getter and setter under the shrunk names
// a() / b(value).
package app.analytics2;

import android.content.SharedPreferences;

public final class c1_2 extends TimestampStore {
    public c1_2(SharedPreferences preferences, String key) {
        super(preferences, key);
    }

    public long a() {
        return get();
    }

    public void b(long value) {
        set(value);
    }
}
