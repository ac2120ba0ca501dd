// Stands in for Glide's ImageHeaderParserUtils (machine name g9.c_2): w = the first type other than UNKNOWN
// that a parser reads from the buffer (UNKNOWN for a null buffer or when none knows it).
package g9;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    public static ImageHeaderParser.ImageType w(List<?> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (Object parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = ((c8.d_2) parser).a(buffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                ((Buffer) buffer).position(0);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
