// Stands in for CameraX's ZoomControl (CameraX is not served here): the camera control's zoom, whose
// implementation (cropProvider, a camera.ZoomSupport) gives the sensor region the current zoom crops.
package camera.control;

import camera.ZoomSupport;

public final class ZoomControl {
    public final ZoomSupport cropProvider;

    public ZoomControl(ZoomSupport cropProvider) {
        this.cropProvider = cropProvider;
    }
}
