// Stands in for CameraX's AndroidImageReaderProxy under the renamer's name (camera.ImageReaderHolder;
// CameraX is not served here): the ImageReaderProxy (g0.v0) over a platform ImageReader, its images
// wrapped as app.util.ImageProxyImpl (AndroidImageProxy); com.bumptech.glide.f_2.h builds one.
package camera;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.Executor;

import app.util.ImageProxy;
import app.util.ImageProxyImpl;
import g0.u0_2;
import g0.v0;

public final class ImageReaderHolder implements v0 {
    private final ImageReader imageReader;

    public ImageReaderHolder(ImageReader imageReader) {
        this.imageReader = imageReader;
    }

    @Override
    public synchronized void close() {
        imageReader.close();
    }

    @Override
    public synchronized int d() {
        return imageReader.getHeight();
    }

    @Override
    public synchronized int e() {
        return imageReader.getWidth();
    }

    @Override
    public synchronized void f(u0_2 listener, Executor executor) {
        // A null handler makes the platform call back on the calling thread's looper, and throw if
        // that thread has none; CameraX's AndroidImageReaderProxy passes a main-thread handler
        // instead.
        imageReader.setOnImageAvailableListener(
                reader -> executor.execute(() -> listener.onImageAvailable(this)), null);
    }

    @Override
    public synchronized ImageProxy g() {
        Image image = imageReader.acquireLatestImage();
        return image == null ? null : new ImageProxyImpl(image);
    }

    @Override
    public synchronized Surface getSurface() {
        return imageReader.getSurface();
    }

    @Override
    public synchronized int i() {
        return imageReader.getImageFormat();
    }

    @Override
    public synchronized void j() {
        imageReader.setOnImageAvailableListener(null, null);
    }

    @Override
    public synchronized int p() {
        return imageReader.getMaxImages();
    }

    @Override
    public synchronized ImageProxy s() {
        Image image = imageReader.acquireNextImage();
        return image == null ? null : new ImageProxyImpl(image);
    }
}
