// Stands in for gRPC's io.grpc.stub.ClientCalls.ThreadlessExecutor under the renamer's name
// (app.imagehelper.DispatchTask kind 23, a blocking unary call): the call's callbacks are queued here and run on
// the waiting thread by waitAndDrain (blocks for the first task, then runs all queued); after shutdown, tasks are
// refused, as the library's executor does.
package app.rpccalls;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;

public final class ThreadlessExecutor implements Executor {
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private volatile boolean shutdown;

    public void waitAndDrain() throws InterruptedException {
        Runnable runnable = queue.take();
        while (runnable != null) {
            try {
                runnable.run();
            } catch (Throwable t) {
                System.err.println("Runnable threw exception: " + t);
            }
            runnable = queue.poll();
        }
    }

    public void shutdown() {
        shutdown = true;
    }

    @Override
    public void execute(Runnable runnable) {
        if (shutdown) {
            throw new RejectedExecutionException("Executor is shut down");
        }
        queue.add(runnable);
    }
}
