// Stands in for CameraX's SessionConfig.OutputConfig under the renamer's name: one session output, its
// (deferrable) surface, the key of the capture session's stream-use hints, and its surface group id
// (-1: in no group; outputs of one group are configured together on SDK 35+).
package app.camera;

public final class OutputConfig {
    public final SurfaceKey surface;
    public final int surfaceGroupId;

    public OutputConfig(SurfaceKey surface) {
        this(surface, -1);
    }

    public OutputConfig(SurfaceKey surface, int surfaceGroupId) {
        this.surface = surface;
        this.surfaceGroupId = surfaceGroupId;
    }
}
