// Stands in for a CameraX result listener under the renamer's name (package `completerbridge`): kind 4 =
// TextureViewImplementation's surface result listener (rx.RuleApplier's provide-surface step): once the camera
// is done with the surface, its result resolves the step's completer ("Safe to release surface.").
package completerbridge;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.function.Consumer;

public final class CompleterForwarder implements Consumer<Object> {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public CompleterForwarder(CallbackToFutureAdapter.Completer<Object> completer, int kind) {
        if (kind != 4) {
            throw new IllegalArgumentException("CompleterForwarder kind " + kind);
        }
        this.completer = completer;
    }

    @Override
    public void accept(Object result) {
        Log.d("TextureViewImpl", "Safe to release surface.");
        completer.set(result);
    }
}
