// Stands in for CameraX's CameraDeviceCompatBaseImpl under its machine name (y.l; CameraX is not served
// here): a camera device with the handler its session callbacks run on (y.n_2). K(config) =
// createCaptureSession: the platform session over the configuration's output surfaces; a camera that cannot
// be reached is reported as y.a_2.
package y;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;

public class l {
    public final CameraDevice device;
    public final Object params;

    public l(CameraDevice device, Object params) {
        this.device = device;
        this.params = params;
    }

    @SuppressWarnings("deprecation")
    public void K(z.q_2 config) throws a_2 {
        android.os.Handler handler = params instanceof n_2 ? ((n_2) params).handler : null;
        try {
            device.createCaptureSession(config.outputs, config.stateCallback, handler);
        } catch (CameraAccessException e) {
            throw new a_2(e);
        }
    }
}
