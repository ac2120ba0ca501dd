// Stands in for CameraX's SessionConfig.OutputConfig under the renamer's name: one session output, its
// (deferrable) surface, the key of the capture session's stream-use hints.
package app.camera;

public final class OutputConfig {
    public final SurfaceKey surface;

    public OutputConfig(SurfaceKey surface) {
        this.surface = surface;
    }
}
