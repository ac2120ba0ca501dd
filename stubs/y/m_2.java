// Stands in for CameraX's CameraDeviceCompatApi28Impl under its machine name (y.m_2; CameraX is not served
// here): from API 28 the capture session is made from a SessionConfiguration whose callback runs on the
// configuration's executor (app.factory2.ChainedTask picks it on API 28 and later).
package y;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class m_2 extends l {
    public m_2(CameraDevice device, Object params) {
        super(device, params);
    }

    @Override
    public void K(z.q_2 config) throws a_2 {
        List<OutputConfiguration> outputs = new ArrayList<>();
        for (Surface surface : config.outputs) {
            outputs.add(new OutputConfiguration(surface));
        }
        try {
            device.createCaptureSession(new SessionConfiguration(SessionConfiguration.SESSION_REGULAR, outputs, config.executor, config.stateCallback));
        } catch (CameraAccessException e) {
            throw new a_2(e);
        }
    }
}
