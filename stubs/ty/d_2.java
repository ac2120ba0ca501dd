// Stands in for Firebase Messaging's SharedPreferencesQueue under its machine name (the served class
// is package-private): a string queue mirrored into one preferences entry. b the preferences, c the
// entry's key (the queue name), d the item separator, e the queue itself (app.binding.TaskRunnable
// kind 14 writes it back under the lock of e).
package ty;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class d_2 {
    public final SharedPreferences b;
    public final String c;
    public final String d;
    public final ArrayDeque<String> e = new ArrayDeque<>();

    public d_2(SharedPreferences preferences, String queueName, String itemSeparator) {
        this.b = preferences;
        this.c = queueName;
        this.d = itemSeparator;
    }
}
