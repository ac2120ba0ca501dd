package common;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Argument and state checks of the embedded script engine (app.obvedex), handing on to Play
 * services' Preconditions: a failed argument check throws IllegalArgumentException, a failed state
 * check IllegalStateException, a null NullPointerException.
 */
public final class Assert {
    private Assert() {
    }

    public static void checkArgument(boolean condition) {
        Preconditions.checkArgument(condition);
    }

    public static void isTrue(boolean condition) {
        Preconditions.checkArgument(condition);
    }

    public static void checkState(boolean condition) {
        Preconditions.checkState(condition);
    }

    public static <T> T notNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
