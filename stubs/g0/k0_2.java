// Stands in for CameraX's DeferrableSurface.SurfaceClosedException under its machine name (g0.k0_2; CameraX
// is not served here): a surface was used after it was closed (app.factory2.ChainedTask's capture-session
// open takes each output surface and gives back the ones taken when one fails so).
package g0;

public class k0_2 extends Exception {
    /** The surface that was already closed. */
    public final l0_2 surface;

    public k0_2(String message, l0_2 surface) {
        super(message);
        this.surface = surface;
    }
}
