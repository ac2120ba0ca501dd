// Stands in for CameraX's SurfaceConfig under the renamer's name (app.gms.SurfaceConfig; CameraX is not
// served): app.platform.CallbackAdapter, whose kinds hold CameraX's capture callbacks, imports it and
// reads no member.
package app.gms;

public final class SurfaceConfig {
    private SurfaceConfig() {
    }
}
