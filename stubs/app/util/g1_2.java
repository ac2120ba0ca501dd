// Stands in for CameraX's SettableImageProxy under its machine name app.util.g1_2 (CameraX is not served
// here): an acquired image handed on with a size and image info of its own (app.ui.base.ThemeColors' image
// reader wraps each image it hands out so); everything else goes to the wrapped image.
package app.util;

import android.util.Size;

public final class g1_2 implements ImageProxy {
    private final ImageProxy image;
    private final Size size;
    private final ImageInfo imageInfo;

    public g1_2(ImageProxy image, Size size, ImageInfo imageInfo) {
        this.image = image;
        this.size = size;
        this.imageInfo = imageInfo;
    }

    @Override
    public void close() {
        image.close();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return image.getPlanes();
    }

    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }
}
