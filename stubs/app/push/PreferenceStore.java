// Stands in for Google Sign-In's account storage (play-services-auth's
// com.google.android.gms.auth.api.signin.internal.Storage, whose members the served library
// keeps under machine names), inlined into app.push.CacheController: one instance per process
// over the "com.google.android.gms.signin" preferences file, values read under a lock, keys
// built as "prefix:account".
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class PreferenceStore {
    private static final Lock instanceLock = new ReentrantLock();
    private static PreferenceStore instance;

    public final Lock lock = new ReentrantLock();
    private final Context context;
    public SharedPreferences prefs;

    private PreferenceStore(Context context) {
        this.context = context;
    }

    public static PreferenceStore getInstance(Context context) {
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new PreferenceStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    /** Opens the sign-in preferences file (once). */
    public void load() {
        lock.lock();
        try {
            if (prefs == null) {
                prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
            }
        } finally {
            lock.unlock();
        }
    }

    public String getValue(String key) {
        load();
        lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    public static String keyFor(String prefix, String account) {
        return prefix + ":" + account;
    }
}
