package ob;

import android.content.Context;
import android.os.Build;

/**
 * The app's own static helpers under a machine name: the null checks of its generated dependency
 * providers ({@link #d}, {@link #e}), the instant-app check ({@link #p}) and DataStore's migrations run
 * ({@link #b}).
 */
public final class a_2 {
    private a_2() {
    }

    /** Fails when a provider hands out null; returns the value otherwise. */
    public static <T> T d(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** d under the name OfferScreen's injection calls it by. */
    public static <T> T check(T value) {
        return d(value);
    }

    /** Fails when a component method hands out null; returns the value otherwise. */
    public static <T> T e(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }

    /**
     * DataStore's DataMigrationInitializer.runMigrations (a9.SuspendBlock kind 23): the migrations run through
     * the initializer api, resumed through the caller's continuation (m5.DataMigrations).
     */
    public static Object b(java.util.List<?> migrations, m5.i_2 api, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return m5.DataMigrations.run(migrations, api, continuation);
    }

    /** Whether this app runs as an instant app. */
    public static boolean p(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            return context.getPackageManager().isInstantApp();
        }
        return false;
    }
}
