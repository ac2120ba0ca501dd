// Stands in for CameraX's CameraCaptureResult (machine name g0.p_2; CameraX is not served here): what a
// capture reports, as DriverBubble's Camera2 kind reads it from a CaptureResult and LocationBuffer's capture
// config carries it. a = the request's tag bundle, b = the sensor timestamp (-1 when unknown), x/A0/l0 = the
// auto-white-balance, auto-focus and auto-exposure states, y0 = the platform CaptureResult.
package g0;

import android.hardware.camera2.CaptureResult;

import app.capture.TagBundle;

public interface p_2 {
    TagBundle a();

    long b();

    o_2 x();

    CaptureResult y0();

    n_2 A0();

    m_2 l0();
}
