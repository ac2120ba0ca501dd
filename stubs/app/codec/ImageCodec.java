// Stands in for Glide's ResourceEncoder (com.bumptech.glide.load.ResourceEncoder, served) under a
// renamed name, as app.pricing.dispatch.DispatchFunctions implements it (Glide's GifDrawableEncoder
// role: the GIF's bytes written to the cache file). getType is getEncodeStrategy under a shrunk name,
// its EncodeStrategy unboxed to ordinal + 1 (DispatchFunctions returns 1, SOURCE); encodeStrategy()
// hands the value back to Glide's enum.
package app.codec;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;

import java.io.File;

public interface ImageCodec {
    boolean encode(Object data, File file, Options options);

    int getType(Options options);

    default EncodeStrategy encodeStrategy(Options options) {
        return EncodeStrategy.values()[getType(options) - 1];
    }
}
