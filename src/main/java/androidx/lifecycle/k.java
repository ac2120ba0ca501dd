package androidx.lifecycle;

import g0.u0_2;
import g0.v0;

/**
 * A merged Runnable whose kind says what first and second are (the project's own class under a
 * machine name in this package, not a Lifecycle class). Kind 9: app.util.ImageAvailableHandler's
 * hand-off, telling the listener (second) on its executor that the reader (first) has an image.
 * Kind 17: app.work.WorkCallable's submitted call (first a Callable, second the Play services
 * TaskCompletionSource that gets its value). Kind 25: app.account.SosPresenter's delayed runnable
 * (first the presenter, second the main emergency number), posted with the 5 s countdown and removed
 * on cancel and on a call. Kind 21 (core2.DriverBubble) belongs to a file not in the build yet.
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
        if (kind == 25) {
            // The countdown ran out with no cancel and no number called: the main number is
            // dialled and the page closes, as a tap on it does (assumed from the number it carries).
            app.account.SosPresenter sos = (app.account.SosPresenter) first;
            sos.sosSender.dial((String) second);
            sos.close();
            return;
        }
        if (kind != 9) {
            throw new IllegalStateException("androidx.lifecycle.k kind " + kind + " has no owner in the build");
        }
        ((u0_2) second).onImageAvailable((v0) first);
    }
}
