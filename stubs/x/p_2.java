// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics string concatenation under a machine name
// (machine name x.p_2): e = stringPlus (the text followed by the value's string form, "null" for null).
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
}
