package android.support.v4.media.session;

import java.text.SimpleDateFormat;

/**
 * The app's own static helpers under a machine name (not a support-library class despite the
 * package): clamping ({@link #b}), the fatal-error check of its stream code ({@link #E}) and the
 * digits setting of date formats ({@link #a}).
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Applies the app's digits setting to a date format. What the setting's number selects is not
     * told by any caller, so this refuses rather than guess; DateFormats.applyDigits swallows the
     * failure and leaves the format as it is.
     */
    public static void a(SimpleDateFormat format, int digits) {
        throw new UnsupportedOperationException("digits setting " + digits + " is not known");
    }

    /** value clamped into [min, max]. */
    public static float b(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    /** Rethrows errors that must never be swallowed (VM errors, linkage errors); returns otherwise. */
    public static void E(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
