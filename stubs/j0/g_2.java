// Stands in for CameraX's Futures.CallbackListener under its machine name (j0.g_2; CameraX is not served
// here): kind 0, run as a future's listener once it is done, tells the callback its value or its failure
// (app.factory2.ChainedTask's capture-session open future).
package j0;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class g_2 implements Runnable {
    public final int kind;
    public final Object future;
    public final c_2 callback;

    public g_2(int kind, Object future, c_2 callback) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ListenableFuture<Object> done = future instanceof g4.l ? ((g4.l) future).delegate : (ListenableFuture<Object>) future;
        Object value;
        try {
            value = done.get();
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (CancellationException | InterruptedException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
