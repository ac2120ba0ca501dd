// Stands in for CameraX's MetadataImageReader (CameraX is not served here): an image reader
// (g0.v0) with the lock and closed flag that app.util.ImageAvailableHandler checks before it
// forwards an image's arrival.
package app.readers;

public abstract class FrameReader implements g0.v0 {
    public final Object lock = new Object();
    public boolean closed;
}
