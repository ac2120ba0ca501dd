// Stands in for CameraX's ImageReaderProxy (camera-core is not served) under the renamer's name
// app.camera.ImageReader, as app.platform.CallbackAdapter's capture-node listener uses it: acquire()
// is the reader's acquireLatestImage (the next image, an ImageProxy that the caller must close; null
// when none is there).
package app.camera;

public interface ImageReader {
    AutoCloseable acquire();
}
