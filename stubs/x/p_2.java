// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics string concatenation under a machine name
// (machine name x.p_2): e = stringPlus (the text followed by the value's string form, "null" for null).
// p / m / b: R8's unboxed-enum helpers merged under the same name (values 1..count; ordinal = value - 1;
// b = the equality of two unboxed values, Intrinsics.areEqual on the enums: app.ui.base.ThemeColors compares
// the code screen's channel type with SMS (1) and missed call (2)).
// Hands on to the Kotlin standard library. app.core5.ScopedHolder.cacheEndpoint's error message.
package x;

import kotlin.jvm.internal.Intrinsics;

public final class p_2 {
    private p_2() {
    }

    /** stringPlus(text, value). */
    public static String e(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }

    /** The values of an unboxed enum of count constants: 1..count (0 stands for null). */
    public static int[] p(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of an unboxed enum value (1-based; 0 is null). */
    public static int m(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /** Whether two unboxed enum values are the same constant (areEqual of the boxed enums). */
    public static boolean b(int first, int second) {
        return first == second;
    }
}
