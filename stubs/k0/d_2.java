// Stands in for a machine-named CameraX result listener (k0.d_2): kind 0 = the answer to a surface
// request whose surface the app made from a detached SurfaceTexture (app.driver.offer.OfferFunction):
// once the camera is done with the surface, the surface and the texture are released.
package k0;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.function.Consumer;

public final class d_2 implements Consumer<Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public d_2(int kind, Object first, Object second) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object result) {
        ((Surface) first).release();
        ((SurfaceTexture) second).release();
    }
}
