// Hands on to Glide's ImageHeaderParserUtils (machine name g9.c_2): w = the first type other than UNKNOWN
// that a parser (c8.d_2, Glide's ImageHeaderParser) reads from the buffer (UNKNOWN for a null buffer or when
// none knows it).
package g9;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings("unchecked")
    public static ImageHeaderParser.ImageType w(List<?> parsers, ByteBuffer buffer) throws IOException {
        return ImageHeaderParserUtils.getType((List<ImageHeaderParser>) parsers, buffer);
    }
}
