package codec;

import android.util.Base64;

/**
 * Base64 text of a byte array; flags as android.util.Base64's (2 = NO_WRAP, no line breaks).
 */
public final class Codec {

    /** The shared codec (MultiFunction kind 9 encodes a request payload through it). */
    public static final Codec INSTANCE = new Codec();

    private Codec() {
    }

    /**
     * A request payload's body as Base64 text without line breaks (NO_WRAP); a payload without
     * body gives empty text (assumed: what MultiFunction kind 9 turns into UTF-8 bytes).
     */
    public String encode(app.network.payload.Payload payload) {
        byte[] data = payload.data != null ? payload.data : new byte[0];
        return encode(Base64.NO_WRAP, data);
    }

    public static String encode(int flags, byte[] data) {
        return Base64.encodeToString(data, flags);
    }
}
