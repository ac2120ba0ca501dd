// Stands in for RxJava's internal.schedulers.ExecutorScheduler.ExecutorWorker (machine name t50.i_2), as
// app.task.TaskDispatcher's scheduleAndTrack reads it (the worker's SequentialDispose step: the task is
// scheduled on the worker and its disposable replaces the sequential one): c(run) = schedule(run), handed
// on to the served Scheduler.Worker it wraps.
package t50;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

public final class i_2 {
    private final Scheduler.Worker worker;

    public i_2(Scheduler.Worker worker) {
        this.worker = worker;
    }

    public e50.c_2 c(Runnable run) {
        Disposable scheduled = worker.schedule(run);
        return new e50.c_2() {
            @Override
            public void dispose() {
                scheduled.dispose();
            }

            @Override
            public boolean isDisposed() {
                return scheduled.isDisposed();
            }
        };
    }
}
