// Stands in for CameraX's SurfaceRequest.TransformationInfoListener (camera-core is not served) under a
// renamed name: told each time the preview's transformation info changes.
package app.util;

public interface TransformationListener {
    void onTransformationChanged(TransformationInfo transformationInfo);
}
