// Stands in for RxJava's CompletableSubscribeOn under the renamer's name (operators.ScheduledCompletable,
// kind 1): the source completable subscribed to on the given scheduler (app.platform.DispatchHolder sends each
// archived server event on the background scheduler). Hands on to io.reactivex.rxjava3. Other kinds throw.
package operators;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

public final class ScheduledCompletable extends d50.a_2 {
    private final CompletableSource source;
    private final Scheduler scheduler;
    private final int kind;

    public ScheduledCompletable(CompletableSource source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        if (kind != 1) {
            throw new IllegalStateException("ScheduledCompletable kind " + kind);
        }
        Completable.wrap(source).subscribeOn(scheduler).subscribe(observer);
    }
}
