/*
 * Runs queued Runnables one at a time, in FIFO order, on a single background thread named GAThread
 * that starts itself in the constructor. Tasks are put on the blocking queue and taken by the run
 * loop. The thread also holds the hit database that its tasks bind lazily and then reuse. A
 * failure in any task stops later tasks from running without ending the thread.
 */
package app.obvedex;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.LinkedBlockingQueue;

import mb.Clock;

public final class HitWorkerThread extends Thread implements HitTaskQueue {
    public static HitWorkerThread instance;
    public final Context context;
    public final LinkedBlockingQueue queue;
    public final Clock clock;
    public volatile HitDatabase store;
    /**
     * Once true, tasks are still taken off the queue but are discarded without running.
     */
    public volatile boolean stopped;

    public HitWorkerThread(Context context) {
        super("GAThread");
        this.queue = new LinkedBlockingQueue();
        this.stopped = false;
        this.clock = Clock.INSTANCE;
        // A null context is allowed and leaves the field null.
        if(context != null) {
            this.context = context.getApplicationContext();
        }
        else {
            this.context = null;
        }
        // Every field is assigned before start, so the run loop sees them initialized.
        this.start();
    }

    @Override  // java.lang.Thread
    public final void run() {
        while(true) {
            try {
                while(true) {
                    try {
                        // take blocks until a task arrives, so the thread waits without spinning.
                        Runnable runnable = (Runnable)this.queue.take();
                        if(this.stopped) {
                            continue;
                        }
                        runnable.run();
                    }
                    catch(InterruptedException e) {
                        // An interrupt is only logged; the loop goes back to waiting and the
                        // thread does not end.
                        Ops.logInfo(e.toString());
                    }
                }
            }
            catch(Exception e) {
                // Any other exception from a task is logged with its full stack trace, and then
                // the outer loop restarts the inner one.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                PrintStream printStream = new PrintStream(outputStream);
                e.printStackTrace(printStream);
                printStream.flush();
                Ops.logError("Error on Google TagManager Thread: " + new String(outputStream.toByteArray()));
                Ops.logError("Google TagManager is shutting down.");
                // After a failure the thread keeps draining the queue without running tasks.
                this.stopped = true;
            }
        }
    }
}
