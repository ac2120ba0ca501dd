// Stands in for CameraX's future callback that completes a CallbackToFutureAdapter completer (camera-core
// is not served) under the renamer's name: kind 0 sets the completer from the future's outcome (its value,
// its failure, or cancelled for a CancellationException).
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import java.util.concurrent.CancellationException;

public final class ResultCompleter {
    public final Completer<Object> completer;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ResultCompleter(Completer<?> completer, int kind) {
        this.completer = (Completer<Object>) completer;
        this.kind = kind;
    }

    public void onSuccess(Object value) {
        completer.set(value);
    }

    public void onFailure(Throwable error) {
        if (error instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(error);
        }
    }
}
