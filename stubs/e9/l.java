// Stands in for AndroidX's Preconditions under a shrunk name (camera code's argument and state checks),
// and for Room 2.7's column lookup (androidx.room.util.SQLiteStatementUtil) merged under the same name.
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

    /** getColumnIndexOrThrow: the named result column's index; IllegalArgumentException when there is none. */
    public static int s(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
