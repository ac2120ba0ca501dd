// Stands in for one of CameraX's image-reader listener lambdas under the machine name bo.k (kind 18, the only one
// called: app.ui.base.ThemeColors' reader wrapper): when the wrapped reader has an image, the wrapper's own
// listener is told with the wrapper as its reader, so it acquires through the wrapper.
package bo;

import g0.u0_2;
import g0.v0;

public final class k implements u0_2 {
    public final int kind;
    public final v0 owner;
    public final u0_2 listener;

    public k(int kind, v0 owner, u0_2 listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(v0 imageReader) {
        listener.onImageAvailable(owner);
    }
}
