package app.queue;

import java.util.LinkedList;

/**
 * Work held back until a signal lets it run: app.platform.CallbackAdapter kind 5 turns each
 * signal (rx.Preloader) into a Completable that runs the queued work through
 * app.tasks.QueueTask kind 0. The queued items are Runnables (assumed: no caller shows what is
 * queued).
 */
public final class QueueHolder {
    public final LinkedList<Runnable> queue = new LinkedList<>();
}
