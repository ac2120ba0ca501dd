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

    /** notNull under the name the analytics tracker and hit sender call it by. */
    public static <T> T requireNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    /** A null check with its message (the analytics tracker: message after the value). */
    public static <T> T checkNotNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    /** A state check with its message (the analytics tracker: message before the condition). */
    public static void checkState(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }

    /** An argument check with its message (the analytics tracker: message before the condition). */
    public static void checkArgument(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }

    /** Fails with the message unless called on the main thread (the launcher's helper). */
    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }

    /** The same check without a caller's message (app.navigation.ComponentHolder's surface linking). */
    public static void checkMainThread() {
        Preconditions.checkMainThread("Must be called on the main thread");
    }

    /**
     * Fails when called on the main thread (the analytics dispatcher's hit delivery and store work
     * in app.analytics2.TaskRunnable run on its worker thread).
     */
    public static void assertWorkerThread() {
        Preconditions.checkNotMainThread();
    }
}
