// Stands in for CameraX's ImageReaderProxy.OnImageAvailableListener (camera-core is not served)
// under the renamer's name app.camera.TagManagerServiceApi, as app.platform.CallbackAdapter
// implements it: told when the reader it is set on has an image to acquire.
package app.camera;

public interface TagManagerServiceApi {
    void onImageCaptured(ImageReader imageReader);
}
