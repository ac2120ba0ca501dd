// Stands in for CameraX's Futures.CallbackListener under its machine name (j0.g_2; CameraX is not served
// here): kind 0, run as a future's listener once it is done, tells the callback its value or its failure
// (app.factory2.ChainedTask's capture-session open future). Kind 2 (androidx.core's RequestExecutor.ReplyRunnable's
// posted reply, app.task.TaskDispatcher kind 1): hands the result to the consumer on the thread it is posted to.
// Kind 1 (androidx.core's CallbackWithHandler typeface-retrieved runnable, app.shared.AppWrapper.applyTypeface):
// tells the font request callback (held in future) the typeface (held in result).
package j0;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class g_2 implements Runnable {
    public final int kind;
    public final Object future;
    public final c_2 callback;
    /** Kind 2: the result handed to the consumer held in {@link #future}. */
    public final Object result;
    /** Kind 3: the measurement service connection whose service went away. */
    public final app.analytics2.o3_2 c;

    public g_2(int kind, Object future, c_2 callback) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.kind = kind;
        this.future = future;
        this.callback = callback;
        this.result = null;
        this.c = null;
    }

    /**
     * Kind 3 (Play services measurement's service-disconnected runnable, run by dispatch5.TaskRunnable
     * kind 10): when run, the client reconnects on the measurement worker.
     */
    public g_2(app.analytics2.o3_2 connection) {
        this.kind = 3;
        this.future = null;
        this.callback = null;
        this.result = null;
        this.c = connection;
    }

    /** Kind 2: consumer.accept(result) when run. */
    public g_2(int kind, a5.g_2<?> consumer, Object result) {
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.kind = kind;
        this.future = consumer;
        this.callback = null;
        this.result = result;
        this.c = null;
    }

    /** Kind 1: callback.onTypefaceRetrieved(typeface) when run. */
    public g_2(int kind, app.analytics2.h1_2 callback, android.graphics.Typeface typeface) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.kind = kind;
        this.future = callback;
        this.callback = null;
        this.result = typeface;
        this.c = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 3) {
            c.c.a.i.j2(new app.analytics2.n3_2(c.c, 0));
            return;
        }
        if (kind == 1) {
            ((app.analytics2.h1_2) future).onTypefaceRetrieved((android.graphics.Typeface) result);
            return;
        }
        if (kind == 2) {
            ((a5.g_2<Object>) future).accept(result);
            return;
        }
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
