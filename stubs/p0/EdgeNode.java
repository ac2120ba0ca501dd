// Stands in for CameraX's SurfaceProcessorNode (CameraX is not served here). A type only:
// app.navigation.ComponentHolder's kind 6 holds the node it links surfaces for.
package p0;

public interface EdgeNode {
}
