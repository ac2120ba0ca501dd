package androidx.lifecycle;

import g0.u0_2;
import g0.v0;

/**
 * A merged Runnable whose kind says what first and second are (the project's own class under a
 * machine name in this package, not a Lifecycle class). Kind 9: app.util.ImageAvailableHandler's
 * hand-off, telling the listener (second) on its executor that the reader (first) has an image.
 * Kind 17: app.work.WorkCallable's submitted call (first a Callable, second the Play services
 * TaskCompletionSource that gets its value). Kinds 21 (core2.DriverBubble) and 25 (SosPresenter)
 * belong to files not in the build yet.
 */
public final class k implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public k(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 17) {
            // app.work.WorkCallable kind 0 (the worker's submitted call): runs the callable (first)
            // and hands its value, or the exception it threw, to the completion source (second).
            com.google.android.gms.tasks.TaskCompletionSource<Object> completion =
                    (com.google.android.gms.tasks.TaskCompletionSource<Object>) second;
            try {
                completion.setResult(((java.util.concurrent.Callable<Object>) first).call());
            } catch (Exception e) {
                completion.setException(e);
            }
            return;
        }
        if (kind != 9) {
            throw new IllegalStateException("androidx.lifecycle.k kind " + kind + " has no owner in the build");
        }
        ((u0_2) second).onImageAvailable((v0) first);
    }
}
