// Stands in for Compose UI's precondition helper (machine name f3.a_2, newer than ui 1.1.1): b =
// throwIllegalStateException.
package f3;

public final class a_2 {
    private a_2() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
