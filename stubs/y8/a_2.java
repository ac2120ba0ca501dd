// Stands in for Glide's ByteBufferStream (machine name y8.a_2): reads a buffer as an InputStream.
package y8;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class a_2 extends InputStream {
    private final ByteBuffer buffer;

    public a_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(length, buffer.remaining());
        buffer.get(bytes, offset, count);
        return count;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }
}
