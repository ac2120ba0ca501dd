// Stands in for CameraX's DeferrableSurface under the renamer's name: a surface provided later, the key
// of a capture session's configured surfaces.
package app.camera;

public class SurfaceKey {
}
