// Stands in for Play services' Preconditions (machine name fb.c0_2): i = checkNotNull, f = checkNotEmpty; hands on to it.
package fb;

import com.google.android.gms.common.internal.Preconditions;

public final class c0_2 {
    private c0_2() {
    }

    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static String f(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
