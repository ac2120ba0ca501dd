package app.schedule;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.binding.TaskRunnable;

/**
 * A task run again after a delay (the endpoint picker's scheduler: app.binding.TaskRunnable kind 26
 * asks for the next pick once its backoff delay has passed). schedule(delay) posts a TaskRunnable of
 * kind 5, which runs task, on the executor. The executor is assumed: the callers show only
 * schedule(delay) and task.
 */
public final class RetryScheduler {
    public final Runnable task;
    public final ScheduledExecutorService executor;

    public RetryScheduler(Runnable task, ScheduledExecutorService executor) {
        this.task = task;
        this.executor = executor;
    }

    public void schedule(long delayMillis) {
        executor.schedule(new TaskRunnable(this, 5), delayMillis, TimeUnit.MILLISECONDS);
    }
}
