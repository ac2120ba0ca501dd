// Stands in for RxJava's internal util.AtomicThrowable under its machine name (machine name b50.c_2),
// handing on to an io.reactivex.rxjava3.internal.util.AtomicThrowable (a final class, so held, not
// extended): c = tryAddThrowableOrReport, e = tryTerminateConsumer (for app.core5.ScopedHolder's
// merged-completable inner observer).
package b50;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;

public final class c_2 {
    private final AtomicThrowable errors = new AtomicThrowable();

    /** tryAddThrowableOrReport(e). */
    public boolean c(Throwable e) {
        return errors.tryAddThrowableOrReport(e);
    }

    /** tryTerminateConsumer(observer). */
    public void e(CompletableObserver observer) {
        errors.tryTerminateConsumer(observer);
    }
}
