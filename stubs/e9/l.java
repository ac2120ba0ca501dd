// Stands in for AndroidX's Preconditions under a shrunk name (camera code's argument and state checks).
package e9;

import androidx.core.util.Preconditions;

public final class l {
    private l() {
    }

    /** checkArgument: IllegalArgumentException with the message when the condition is false. */
    public static void c(String message, boolean condition) {
        Preconditions.checkArgument(condition, message);
    }

    /** checkState: IllegalStateException with the message when the condition is false. */
    public static void h(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }
}
