package app.timing;

import app.dispatch5.TaskRunnable;

import java.util.concurrent.TimeUnit;

/**
 * Runs its task at most once per scheduled delay: schedule(delay) posts one run on the scheduler
 * unless a run is already pending (then the request joins it). The posted run
 * (app.dispatch5.TaskRunnable kind 0) clears the pending flag first, so a request made while the
 * task runs schedules another run, and then calls process(), which runs the task. The scheme
 * resolver (app.actions2.Resolver) throttles its endpoint updates with one.
 */
public final class Throttler {
    public final d50.t_2 scheduler;
    public final Runnable task;
    public boolean pending;

    public Throttler(d50.t_2 scheduler, Runnable task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    public synchronized void schedule(long delay) {
        if (pending) {
            return;
        }
        pending = true;
        scheduler.d(new TaskRunnable(this, 0), delay, TimeUnit.MILLISECONDS);
    }

    public void process() {
        task.run();
    }
}
