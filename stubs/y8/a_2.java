// Hands on to Glide's ByteBufferStream (machine name y8.a_2; Glide keeps that class private, so this wraps
// ByteBufferUtil.toStream): reads a buffer as an InputStream.
package y8;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FilterInputStream;
import java.nio.ByteBuffer;

public final class a_2 extends FilterInputStream {
    public a_2(ByteBuffer buffer) {
        super(ByteBufferUtil.toStream(buffer));
    }
}
