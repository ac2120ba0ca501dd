// Stands in for CameraX's SurfaceOutput.CameraInputInfo (CameraX is not served here): one side of a
// surface link as app.navigation.ComponentHolder builds it: input size, crop rect, the camera (null when
// that side has no transform), rotation degrees and mirroring.
package app.util;

import android.graphics.Rect;
import android.util.Size;
import g0.CameraHandle;

public final class SurfaceSpec {
    public final Size inputSize;
    public final Rect inputCropRect;
    public final CameraHandle camera;
    public final int rotationDegrees;
    public final boolean mirroring;

    public SurfaceSpec(Size inputSize, Rect inputCropRect, CameraHandle camera, int rotationDegrees,
            boolean mirroring) {
        this.inputSize = inputSize;
        this.inputCropRect = inputCropRect;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
