// Stands in for CameraX's SettableSurface (CameraX is not served here): the surface an edge hands to
// its consumer, provided later; createFuture() is the future that completes once it is set. Its
// completer is the one its future's resolver stores (app.handlers.MultiTaskHandler kind 1, the compiled
// resolver, stores it the same way).
package o0;

import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class SettableSurface {
    @SuppressWarnings("rawtypes")
    public CallbackToFutureAdapter.Completer completer;
    private final ListenableFuture<Surface> future = CallbackToFutureAdapter.getFuture(c -> {
        completer = c;
        return "SettableSurface";
    });

    public ListenableFuture<Surface> createFuture() {
        return future;
    }

    @SuppressWarnings("unchecked")
    public void setSurface(Surface surface) {
        completer.set(surface);
    }
}
