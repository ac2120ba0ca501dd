// Stands in for CameraX's CameraX instance (androidx.camera.core; CameraX is not served) under the renamer's
// name (package `core`, rx.RuleApplier kind 16): its initialization, as a future. There is no camera
// hardware here: initializing finds no camera to set up, so the future completes at once.
package core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CameraRuntime {
    /** The camera executor the initialization runs on (CameraX's mCameraExecutor; app.config.ImageCodec kind 9). */
    public final Executor executor = Executors.newSingleThreadExecutor();

    private ListenableFuture<Object> initializeFuture;

    public synchronized ListenableFuture<Object> getInitializeFuture() {
        if (initializeFuture == null) {
            initializeFuture = CallbackToFutureAdapter.getFuture(completer -> {
                completer.set(null);
                return "CameraX initialize";
            });
        }
        return initializeFuture;
    }
}
