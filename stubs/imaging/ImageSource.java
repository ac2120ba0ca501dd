// Stands in for Glide's ImageReader under the renamed name imaging.ImageSource, as app.platform.DispatchHolder
// (kind 10, the file-descriptor reader) implements it: the members hand on to the machine-named l8.v_2's, so one
// of these serves where an l8.v_2 is read (o = detectImageType, d = getOrientation, i = hasMatch (has alpha),
// e = decodeBitmap, j = reset (stop growing buffers)).
package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageSource extends l8.v_2 {
    ImageHeaderParser.ImageType detectImageType() throws IOException;

    int getOrientation() throws IOException;

    boolean hasMatch() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    void reset();

    @Override
    default ImageHeaderParser.ImageType o() throws IOException {
        return detectImageType();
    }

    @Override
    default int d() throws IOException {
        return getOrientation();
    }

    @Override
    default boolean i() throws IOException {
        return hasMatch();
    }

    @Override
    default Bitmap e(BitmapFactory.Options options) throws IOException {
        return decodeBitmap(options);
    }

    @Override
    default void j() {
        reset();
    }
}
