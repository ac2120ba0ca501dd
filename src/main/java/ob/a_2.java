package ob;

import android.content.Context;
import android.os.Build;

/**
 * The app's own static helpers under a machine name: the null checks of its generated dependency
 * providers ({@link #d}, {@link #e}) and the instant-app check ({@link #p}).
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

    /** Whether this app runs as an instant app. */
    public static boolean p(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            return context.getPackageManager().isInstantApp();
        }
        return false;
    }
}
