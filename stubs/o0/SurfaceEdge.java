// Stands in for CameraX's SurfaceEdge (CameraX is not served here): one edge of a surface processing
// graph as app.navigation.ComponentHolder links it: its stream spec, whether it carries a camera
// transform, its settable surface, and whether a consumer is linked; a closed edge refuses linking.
package o0;

import g0.StreamConfig;

public final class SurfaceEdge {
    public final StreamConfig streamSpec;
    public final boolean hasTransform;
    public final SettableSurface settableSurface = new SettableSurface();
    public boolean consumerLinked;
    private boolean closed;

    public SurfaceEdge(StreamConfig streamSpec, boolean hasTransform) {
        this.streamSpec = streamSpec;
        this.hasTransform = hasTransform;
    }

    public void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
    }

    public void close() {
        closed = true;
    }
}
