// Stands in for CameraX's SurfaceRequest.TransformationInfo and its listener (camera-core is not served)
// under renamed names, as app.factory2.MultiDispatchLambda's preview kind reads it: the crop rect, the
// rotation in degrees, the target rotation (-1 when not set), mirroring and the sensor transform; and, as
// app.imagehelper.DispatchTask's renderer-format listener reads it, whether the camera transform applies.
package app.util;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class TransformationInfo {
    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;
    public final boolean mirroring;
    public final Matrix sensorTransform;
    public final boolean hasCameraTransform;

    public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation, boolean mirroring, Matrix sensorTransform,
            boolean hasCameraTransform) {
        this.hasCameraTransform = hasCameraTransform;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
        this.mirroring = mirroring;
        this.sensorTransform = sensorTransform;
    }

    @Override
    public String toString() {
        return "TransformationInfo{cropRect=" + cropRect + ", rotationDegrees=" + rotationDegrees + ", targetRotation="
                + targetRotation + ", mirroring=" + mirroring + ", sensorTransform=" + sensorTransform + ", hasCameraTransform=" + hasCameraTransform + "}";
    }
}
