// Stands in for CameraX's ForwardingImageProxy (machine name app.util.y_2; CameraX is not served here):
// an image that hands every call on to the wrapped one; a = addOnImageCloseListener. Closing closes
// the wrapped image, then tells each close listener.
package app.util;

import java.util.HashSet;
import java.util.Set;

public abstract class y_2 implements ImageProxy {
    /** CameraX's ForwardingImageProxy.OnImageCloseListener. */
    public interface CloseListener {
        void onImageClose(ImageProxy image);
    }

    protected final ImageProxy image;
    private final Set<CloseListener> closeListeners = new HashSet<>();

    protected y_2(ImageProxy image) {
        this.image = image;
    }

    public final synchronized void a(CloseListener listener) {
        closeListeners.add(listener);
    }

    @Override
    public void close() {
        image.close();
        Set<CloseListener> listeners;
        synchronized (this) {
            listeners = new HashSet<>(closeListeners);
        }
        for (CloseListener listener : listeners) {
            listener.onImageClose(this);
        }
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public int getWidth() {
        return image.getWidth();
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
        return image.getImageInfo();
    }
}
