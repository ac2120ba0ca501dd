// Stands in for CameraX's Preview use case (androidx.camera.core.Preview; CameraX is not served) under the
// renamer's name: OrderingComparator kind 2 ranks a capture session's surfaces by their container class
// (the preview's first, MediaCodec's last), so only the class's identity is used.
package app.util;

public final class CaptureSurface {
    private CaptureSurface() {
    }
}
