// Hands on to Glide's ImageHeaderParser (machine name c8.d_2): a = the image type, c = the EXIF orientation
// (-1 unknown), b = whether the image has an alpha channel, each read from the start of the buffer.
package c8;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface d_2 extends ImageHeaderParser {
    default ImageHeaderParser.ImageType a(ByteBuffer buffer) throws IOException {
        return getType(buffer);
    }

    default boolean b(ByteBuffer buffer, f8.f_2 arrayPool) throws IOException {
        return getType(buffer).hasAlpha();
    }

    default int c(ByteBuffer buffer, f8.f_2 arrayPool) throws IOException {
        return getOrientation(buffer, arrayPool);
    }
}
