// Stands in for CameraX's ImmediateFuture under its machine name (j0.j_2; CameraX is not served here): a
// future already done when it is made. Kind 0 = succeeded with the value, kind 1 = failed with the
// Throwable (app.factory2.ChainedTask: "Opener is disabled").
package j0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class j_2 extends se.n_2.Forwarding {
    public j_2(Object valueOrCause, int kind) {
        super(CallbackToFutureAdapter.getFuture(completer -> {
            if (kind == 1) {
                completer.setException((Throwable) valueOrCause);
            } else {
                completer.set(valueOrCause);
            }
            return "ImmediateFuture";
        }));
    }
}
