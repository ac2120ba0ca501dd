// Stands in for CameraX's SingleCloseImageProxy (machine name app.util.l0_2; CameraX is not served
// here): a forwarding image whose close runs once, later calls doing nothing.
package app.util;

public final class l0_2 extends y_2 {
    private boolean closed;

    public l0_2(ImageProxy image) {
        super(image);
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        super.close();
    }
}
