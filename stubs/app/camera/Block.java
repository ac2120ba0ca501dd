// Stands in for CameraX's CameraInternal (camera-core is not served) under the renamer's name, as
// app.factory2.MultiDispatchLambda's preview and capture steps use it: the camera's info (its lens
// facing: 0 front, 1 back, as CameraX numbers them), the observable camera state its observers are
// removed from (controller(), CameraInternal.getCameraState()), and its camera config (read through
// app.camera.ValueHolder's options).
package app.camera;

public abstract class Block {
    /** The camera's config. */
    public Object config;

    public abstract CameraInfo info();

    public abstract StateObservable controller();

    /** The camera's static info. */
    public interface CameraInfo {
        int lensFacing();
    }

    /** An observable of the camera's state: observers are added and removed. */
    public interface StateObservable {
        void add(Object observer);

        void remove(Object observer);
    }
}
