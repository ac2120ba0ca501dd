// Stands in for CameraX's SurfaceRequest (camera-core is not served here) under the renamer's name, with what
// app.imagehelper.DispatchTask's renderer-format listener reads: the dynamic range the surface is asked for.
package app.util;

public final class CameraRequest {
    public final DynamicRange dynamicRange;

    public CameraRequest(DynamicRange dynamicRange) {
        this.dynamicRange = dynamicRange;
    }
}
