package app.animation;

import java.util.ArrayDeque;

/**
 * The show/dismiss animations of one screen's dialog and bottom-bar hosts, run one after another:
 * the head of queue is the animation running now. enqueue starts a task at once when nothing runs;
 * otherwise it waits, and the host's finish callback (DialogHostCallback) drops the head and runs
 * the next. The binder root (AbstractSessionHandler) clears the queue when its view changes.
 */
public final class AnimationQueue {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    /** The int is the merged constructor's kind; callers pass 1, the animation queue. */
    public AnimationQueue(int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("kind " + kind);
        }
    }

    public void enqueue(Runnable task) {
        queue.add(task);
        if (queue.size() == 1) {
            task.run();
        }
    }
}
