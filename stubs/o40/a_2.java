// Stands in for RxJava's internal ObjectHelper in a second shrunk RxJava copy (o40.a_2; Firebase In-App
// Messaging's): a(value, message) = requireNonNull, as RxJava 3 checks with java.util.Objects.
package o40;

import java.util.Objects;

public final class a_2 {
    private a_2() {
    }

    public static <T> T a(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
