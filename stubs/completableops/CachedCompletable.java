// Stands in for RxJava's CompletableCache (Completable.cache()) under the name completableops.CachedCompletable:
// the source is subscribed once, on the first subscriber, and every later subscriber gets its one result.
package completableops;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class CachedCompletable extends d50.a_2 {
    private final Completable cached;

    public CachedCompletable(CompletableSource source) {
        this.cached = Completable.wrap(source).cache();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        cached.subscribe(observer);
    }
}
