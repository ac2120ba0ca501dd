/*
 * Wraps an android.media.Image. Its planes are wrapped once at construction, and its frame info is
 * built from an empty tag bundle, the image timestamp and an identity matrix. Width, height and
 * format are read from the live image on each call. close() closes that image.
 */
package app.util;

import android.graphics.Matrix;
import android.media.Image;

import app.capture.TagBundle;

public final class ImageProxyImpl implements ImageProxy {
    
    public final Image image;
    
    public final PlaneProxy[] planes;
    
    public final FrameInfo imageInfo;
    
    public ImageProxyImpl(Image image) {
        super();
        this.image = image;
        final Image.Plane[] imagePlanes = image.getPlanes();
        // A null plane array becomes an empty one, so getPlanes never returns null.
        if (imagePlanes != null) {
            this.planes = new PlaneProxy[imagePlanes.length];
            final int withIndex = 0;
            int i = withIndex;
            while (i < imagePlanes.length) {
                this.planes[i] = new PlaneProxy(imagePlanes[i]);
                i++;
            }
        } else {
            this.planes = new PlaneProxy[0];
        }
        final TagBundle tagBundle = TagBundle.EMPTY;
        final long timestamp = image.getTimestamp();
        final Matrix identityMatrix = new Matrix();
        this.imageInfo = new FrameInfo(tagBundle, timestamp, 0, identityMatrix);
    }
    
    public final @Override int getHeight() {
        return this.image.getHeight();
    }
    
    public final @Override int getFormat() {
        return this.image.getFormat();
    }
    
    public final @Override PlaneProxy[] getPlanes() {
        return this.planes;
    }
    
    public final @Override ImageInfo getImageInfo() {
        return this.imageInfo;
    }
    
    /**
     * Reading width, height or format after this reaches a closed Image, which the platform
     * rejects with IllegalStateException.
     */
    public final @Override void close() {
        this.image.close();
    }
    
    public final @Override int getWidth() {
        return this.image.getWidth();
    }
}
