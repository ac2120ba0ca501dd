package app.tasks;

import java.util.LinkedList;

import io.reactivex.rxjava3.functions.Action;

/**
 * The Action that app.platform.CallbackAdapter kind 5 defers over an app.queue.QueueHolder's queue
 * (m50.g_2 kind 2, Completable.fromAction). Kind 0, its one kind: takes the queued Runnables off
 * the queue in order and runs each; work queued while it runs is run too (assumed: the queue's
 * items and their order are not shown elsewhere).
 */
public final class QueueTask implements Action {
    public final LinkedList queue;
    public final int kind;

    public QueueTask(LinkedList queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void run() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = (Runnable) queue.pollFirst();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }
}
