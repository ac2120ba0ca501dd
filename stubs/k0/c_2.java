// Stands in for CameraX's CameraCaptureResultImageInfo under its machine name k0.c_2 (CameraX is not served
// here): an image's metadata read from its capture result (ar.f_2): the result's tags and timestamp, no
// rotation and an identity sensor-to-buffer matrix, as the library's class answers.
package k0;

import android.graphics.Matrix;

import app.capture.TagBundle;
import app.util.ImageInfo;

public final class c_2 implements ImageInfo {
    public final ar.f_2 cameraCaptureResult;

    public c_2(ar.f_2 cameraCaptureResult) {
        this.cameraCaptureResult = cameraCaptureResult;
    }

    @Override
    public TagBundle getTagBundle() {
        return cameraCaptureResult.getTagBundle();
    }

    @Override
    public long getTimestamp() {
        return cameraCaptureResult.getTimestamp();
    }

    @Override
    public int getRotationDegrees() {
        return 0;
    }

    @Override
    public Matrix getSensorToBufferTransformMatrix() {
        return new Matrix();
    }
}
