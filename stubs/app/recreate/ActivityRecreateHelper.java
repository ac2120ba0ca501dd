// Stands in for androidx.core's ActivityRecreator (package-private in the served core 1.6.0) under a
// renamed name (package `app.recreate`), for app.workmanager.IdleScrollRunnable kind 18: the
// reflected ActivityThread members and the main-thread handler, read from the served class. A
// member the served class could not find stays null, as it does there.
package app.recreate;

import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreateHelper {
    private static final String SERVED = "androidx.core.app.ActivityRecreator";

    public static final Field mainThreadField = read("mainThreadField");
    public static final Field tokenField = read("tokenField");
    /** ActivityThread.performStopActivity(IBinder, boolean, String). */
    public static final Method stopMethod = read("performStopActivity3ParamsMethod");
    /** ActivityThread.performStopActivity(IBinder, boolean), before API 24. */
    public static final Method legacyStopMethod = read("performStopActivity2ParamsMethod");
    /** ActivityThread.requestRelaunchActivity, called directly on API 26 and 27. */
    public static final Method relaunchMethod = read("requestRelaunchActivityMethod");
    public static final Handler mainHandler = mainHandler();

    private ActivityRecreateHelper() {
    }

    private static Handler mainHandler() {
        Handler served = read("mainHandler");
        return served != null ? served : new Handler(Looper.getMainLooper());
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(String name) {
        try {
            Field field = Class.forName(SERVED).getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(null);
        } catch (Throwable t) {
            return null;
        }
    }
}
