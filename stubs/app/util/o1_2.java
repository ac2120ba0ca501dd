// Stands in for CameraX's SurfaceRequest (camera-core is not served) under its machine name
// (app.util.o1_2), as app.driver.offer.OfferFunction reads it: b = the requested resolution,
// a = provideSurface(surface, executor, resultListener): the request keeps the surface and the
// listener to tell (on the executor) once the camera is done with it; no camera runs here.
package app.util;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class o1_2 {
    /** The resolution the surface's buffer should have. */
    public final Size b;

    private Surface surface;
    private Executor executor;
    private Consumer<Object> resultListener;

    public o1_2(Size resolution) {
        this.b = resolution;
    }

    /** provideSurface: the surface to draw to, and who to tell once it is no longer used. */
    @SuppressWarnings("unchecked")
    public void a(Surface surface, Executor executor, Object resultListener) {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = (Consumer<Object>) resultListener;
    }

    /** provideSurface under its library name (rx.RuleApplier's provide-surface step): the same as a. */
    public void provideSurface(Surface surface, Executor executor, Object resultListener) {
        a(surface, executor, resultListener);
    }
}
