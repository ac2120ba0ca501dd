/*
 * Executor that chooses its dispatch target by an integer kind. Kind 0 sends work to an executor
 * service and kind 1 posts it to a Handler. Kind 2 posts to an object built from a Looper. Any
 * other kind posts to the handler held by a push notification object.
 */
package exec;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.h0_2;

import app.util.NamedThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.pricing.PushNotification;

public final class DispatchingExecutor implements Executor {
    public final Object delegate;
    public final int kind;
    public static volatile DispatchingExecutor instance;

    /**
     * The delegate's type must match the kind, or execute fails with a ClassCastException.
     */
    public DispatchingExecutor(Object obj, int i) {
        kind = i;
        delegate = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                ((ExecutorService) delegate).execute(runnable);
                return;
            case 1:
                ((Handler) delegate).post(runnable);
                return;
            case 2:
                ((h0_2) delegate).post(runnable);
                return;
            // Any kind other than 0, 1 or 2 ends up here.
            default:
                ((Handler) ((PushNotification) delegate).handler).post(runnable);
        }
    }

    public DispatchingExecutor(Looper looper) {
        kind = 2;
        delegate = new h0_2(looper, 5);
    }

    public DispatchingExecutor() {
        kind = 0;
        // Two worker threads, so up to two tasks run at the same time.
        delegate = Executors.newFixedThreadPool(2, new NamedThreadFactory(1));
    }
}
