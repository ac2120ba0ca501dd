// Stands in for CameraX's ImageProxy (CameraX is not served here): one acquired image, what
// app.util.ImageProxyImpl implements under these names (the machine name t0_2 pointed here).
package app.util;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getHeight();

    int getWidth();

    int getFormat();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();
}
