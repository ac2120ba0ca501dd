package app.task;

import exec.SerialExecutor;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A Runnable whose kind says what it runs for its owner. Kind 23: the worker of a SerialExecutor,
 * which takes the queued tasks one by one and runs them until the queue is empty. (Kinds 7, 13
 * and 17 belong to LocationBuffer, BubbleViewProvider and TaximeterControl, which are not in the
 * build yet.)
 */
public final class ViewAction implements Runnable {
    private static final Logger LOG = Logger.getLogger(ViewAction.class.getName());

    public final Object owner;
    public final int kind;

    public ViewAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23:
                drain((SerialExecutor) owner);
                return;
            default:
                throw new IllegalStateException("ViewAction kind " + kind + " has no owner in the build");
        }
    }

    /**
     * States of the executor: 1 idle, 2 a drain being handed to the delegate, 3 handed over,
     * 4 draining. Each drain bumps the generation so that a late submitter can tell it has run.
     */
    private static void drain(SerialExecutor executor) {
        try {
            boolean first = true;
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    if (first) {
                        if (executor.state == 4) {
                            // another worker is already draining
                            return;
                        }
                        executor.generation++;
                        executor.state = 4;
                        first = false;
                    }
                    task = (Runnable) executor.queue.poll();
                    if (task == null) {
                        executor.state = 1;
                        return;
                    }
                }
                try {
                    task.run();
                } catch (RuntimeException e) {
                    LOG.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } catch (Error e) {
            synchronized (executor.queue) {
                executor.state = 1;
            }
            throw e;
        }
    }
}
