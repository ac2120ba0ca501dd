// Stands in for CameraX's SettableSurface (CameraX is not served here): the surface an edge hands to
// its consumer, provided later; createFuture() is the future that completes once it is set.
package o0;

import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class SettableSurface {
    private CallbackToFutureAdapter.Completer<Surface> completer;
    private final ListenableFuture<Surface> future = CallbackToFutureAdapter.getFuture(c -> {
        completer = c;
        return "SettableSurface";
    });

    public ListenableFuture<Surface> createFuture() {
        return future;
    }

    public void setSurface(Surface surface) {
        completer.set(surface);
    }
}
