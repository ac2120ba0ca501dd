// Stands in for CameraX's ImageReaderProxy.OnImageAvailableListener (machine name g0.u0_2; CameraX is
// not served here): told when the reader has an image to acquire.
package g0;

public interface u0_2 {
    void onImageAvailable(v0 imageReader);
}
