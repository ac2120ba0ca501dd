// Stands in for CameraX's SurfaceProcessorInternal (CameraX is not served here). A type only:
// app.platform.DispatchHolder kind 12 (CameraX's SurfaceProcessorNode, built over a camera and a
// surface processor) holds one; no caller reads a member.
package surface;

public interface SurfaceProcessor {
}
