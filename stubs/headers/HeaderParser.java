// Stands in for Glide's ImageHeaderParser under the renamed name headers.HeaderParser, over an InputStream, as
// app.platform.DispatchHolder's file-descriptor image reader (kind 10) calls it: detectType = getType,
// readOrientation = getOrientation (-1 unknown), matches = whether the image has an alpha channel (the stream
// form of the machine-named c8.d_2's b).
package headers;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

public interface HeaderParser extends ImageHeaderParser {
    default ImageHeaderParser.ImageType detectType(InputStream stream) throws IOException {
        return getType(stream);
    }

    default int readOrientation(InputStream stream, ArrayPool arrayPool) throws IOException {
        return getOrientation(stream, arrayPool);
    }

    default boolean matches(InputStream stream, ArrayPool arrayPool) throws IOException {
        return getType(stream).hasAlpha();
    }
}
