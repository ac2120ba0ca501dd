// Stands in for CameraX's AsyncFunction (androidx.camera.core.impl.utils.futures; CameraX is not
// served here): turns a future's value into another future.
package j0;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction<I, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
