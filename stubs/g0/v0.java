// Stands in for CameraX's ImageReaderProxy (machine name g0.v0; CameraX is not served here): d = height,
// e = width, i = image format, p = max images, g = acquireLatestImage, s = acquireNextImage,
// f = setOnImageAvailableListener, j = clearOnImageAvailableListener.
package g0;

import android.view.Surface;

import java.util.concurrent.Executor;

import app.util.ImageProxy;

public interface v0 extends AutoCloseable {
    @Override
    void close();

    int d();

    int e();

    void f(u0_2 listener, Executor executor);

    ImageProxy g();

    Surface getSurface();

    int i();

    void j();

    int p();

    ImageProxy s();
}
