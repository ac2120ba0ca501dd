// Stand-in for the cancellation listener that
// CameraX's HandlerScheduledFuture adds to its completer (machine name a40.b_2, kind 22): the
// future of an exec.DelayedTask (EmailRequest kind 7: first = the handler, third = the task) that
// is cancelled before it ran takes its task off the handler.
package a40;

import android.os.Handler;

import app.dispatch8.EmailRequest;
import exec.DelayedTask;

public final class b_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 22) {
            throw new IllegalStateException("a40.b_2 kind " + kind + " is not known");
        }
        EmailRequest request = (EmailRequest) owner;
        DelayedTask task = (DelayedTask) request.third;
        // A task that already ran has cleared its completer, so there is nothing to take off.
        if (task.pending.getAndSet(null) != null) {
            ((Handler) request.first).removeCallbacks(task);
        }
    }
}
