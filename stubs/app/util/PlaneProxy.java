// Stands in for CameraX's AndroidImageProxy.PlaneProxy (CameraX is not served here): one plane of
// an android.media.Image, as app.util.ImageProxyImpl wraps each plane of its image.
package app.util;

import android.media.Image;

public final class PlaneProxy {
    public final Image.Plane plane;

    public PlaneProxy(Image.Plane plane) {
        this.plane = plane;
    }
}
