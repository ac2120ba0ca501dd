// Kept (Glide 4.12 has no public decode helper of this shape): Stands in for Glide's decode helper (machine name l8.t_2): a = decode the stream with the options (the reader
// is the image's source, not consulted further here).
package l8;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class t_2 {
    private t_2() {
    }

    public static Bitmap a(InputStream stream, BitmapFactory.Options options, v_2 reader) {
        return BitmapFactory.decodeStream(stream, null, options);
    }
}
