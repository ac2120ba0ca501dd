// Stands in for CameraX's AndroidImageReaderProxy (CameraX is not served here): an image reader proxy (g0.v0) over
// one android.media.ImageReader, its images handed out as app.util.ImageProxyImpl (CameraX's AndroidImageProxy).
// app.config.ImageCodec's default kind passes it to an image-available listener.
package app.driver.panel;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.Executor;

import app.util.ImageProxy;
import app.util.ImageProxyImpl;
import g0.u0_2;
import g0.v0;

public final class PanelState implements v0 {
    private final ImageReader imageReader;
    private final Object lock = new Object();

    public PanelState(ImageReader imageReader) {
        this.imageReader = imageReader;
    }

    @Override
    public void close() {
        synchronized (lock) {
            imageReader.close();
        }
    }

    @Override
    public int d() {
        synchronized (lock) {
            return imageReader.getHeight();
        }
    }

    @Override
    public int e() {
        synchronized (lock) {
            return imageReader.getWidth();
        }
    }

    /** setOnImageAvailableListener: the listener is told on the executor, with this proxy as the reader. */
    @Override
    public void f(u0_2 listener, Executor executor) {
        synchronized (lock) {
            imageReader.setOnImageAvailableListener(
                    reader -> executor.execute(() -> listener.onImageAvailable(this)),
                    android.os.Looper.myLooper() != null ? new android.os.Handler(android.os.Looper.myLooper()) : null);
        }
    }

    /** acquireLatestImage: null when there is none. */
    @Override
    public ImageProxy g() {
        synchronized (lock) {
            Image image = imageReader.acquireLatestImage();
            return image == null ? null : new ImageProxyImpl(image);
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (lock) {
            return imageReader.getSurface();
        }
    }

    @Override
    public int i() {
        synchronized (lock) {
            return imageReader.getImageFormat();
        }
    }

    /** clearOnImageAvailableListener. */
    @Override
    public void j() {
        synchronized (lock) {
            imageReader.setOnImageAvailableListener(null, null);
        }
    }

    @Override
    public int p() {
        synchronized (lock) {
            return imageReader.getMaxImages();
        }
    }

    /** acquireNextImage: null when there is none. */
    @Override
    public ImageProxy s() {
        synchronized (lock) {
            Image image = imageReader.acquireNextImage();
            return image == null ? null : new ImageProxyImpl(image);
        }
    }
}
