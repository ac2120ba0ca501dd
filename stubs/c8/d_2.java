// Stands in for Glide's ImageHeaderParser (machine name c8.d_2): a = the image type, c = the EXIF orientation
// (-1 unknown), b = whether the image has an alpha channel, each read from the start of the buffer.
package c8;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface d_2 {
    ImageHeaderParser.ImageType a(ByteBuffer buffer) throws IOException;

    boolean b(ByteBuffer buffer, f8.f_2 arrayPool) throws IOException;

    int c(ByteBuffer buffer, f8.f_2 arrayPool) throws IOException;
}
