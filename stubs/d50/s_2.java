// Stands in for RxJava's core.Scheduler.Worker (machine name d50.s_2): a() = dispose() (the
// delay observer's completion step disposes its worker, app.dispatch5.TaskRunnable kind 5).
package d50;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class s_2 extends Scheduler.Worker {

    /** dispose(). */
    public final void a() {
        dispose();
    }
}
