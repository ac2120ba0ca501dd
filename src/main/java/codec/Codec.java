package codec;

import android.util.Base64;

/**
 * Base64 text of a byte array; flags as android.util.Base64's (2 = NO_WRAP, no line breaks).
 */
public final class Codec {

    private Codec() {
    }

    public static String encode(int flags, byte[] data) {
        return Base64.encodeToString(data, flags);
    }
}
