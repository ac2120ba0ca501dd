// Stands in for CameraX's Preview.SurfaceProvider (camera-core is not served) under its machine name
// (app.util.c1_2): g = onSurfaceRequested, the provider's answer to a SurfaceRequest (app.util.o1_2)
// (app.driver.offer.OfferFunction hands a detached SurfaceTexture's surface).
package app.util;

public interface c1_2 {
    void g(o1_2 request);
}
