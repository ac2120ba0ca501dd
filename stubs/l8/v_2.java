// Kept, not extending Glide's ImageReader (package-private in Glide 4.12; its implementer EmailRequest defines
// d/e/i/j/o): Stands in for Glide's ImageReader (machine name l8.v_2): d = orientation, e = decode, i = has alpha,
// j = stop growing buffers, o = image type.
package l8;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface v_2 {
    int d() throws IOException;

    Bitmap e(BitmapFactory.Options options) throws IOException;

    boolean i() throws IOException;

    void j();

    ImageHeaderParser.ImageType o() throws IOException;
}
