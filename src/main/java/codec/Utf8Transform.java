/*
 * ByteTransform implementation that exposes the UTF-8 charset as a public shared constant.
 */
package codec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8Transform implements ByteTransform {

    public static final Charset charset = StandardCharsets.UTF_8;

    @Override
    public final byte[] transform(byte[] bytes) {
        throw null;
    }

}
