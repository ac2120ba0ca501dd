// Stands in for CameraX's ProcessCameraProvider state (camera-lifecycle is not served) under the renamer's name
// (rx.RuleApplier kind 16, its CameraX initialization): `lock` guards it, `shutdownFuture` is the last
// shutdown's future, which a new initialization waits for (done at first: nothing was shut down).
package cameraprovider;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraProviderState {
    public final Object lock = new Object();
    public ListenableFuture<Object> shutdownFuture = CallbackToFutureAdapter.getFuture(completer -> {
        completer.set(null);
        return "CameraX shutdown (none)";
    });
}
