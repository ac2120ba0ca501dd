// Stands in for CameraX's SurfaceProcessorNode (CameraX is not served here):
// app.navigation.ComponentHolder's kind 6 holds the node it links surfaces for; a linked output is
// handed to the node's surface processor.
package p0;

import o0.SurfaceOutput;

public interface EdgeNode {
    void onOutputSurface(SurfaceOutput output);
}
