// Stands in for RxJava's core.Flowable (machine name d50.f_2); hands on to io.reactivex.rxjava3.core.Flowable.
package d50;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class f_2<T> extends Flowable<T> {

    /** bufferSize(). */
    public static final int d = Flowable.bufferSize();

    @SuppressWarnings("unchecked")
    public static <T> f_2<T> wrap(Publisher<T> source) {
        if (source instanceof f_2) {
            return (f_2<T>) source;
        }
        // A null source fails only on subscribe here; RxJava's Flowable.fromPublisher throws at
        // once.
        return new Wrapped<>(source);
    }

    static final class Wrapped<T> extends f_2<T> {
        private final Publisher<T> source;

        Wrapped(Publisher<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Subscriber<? super T> subscriber) {
            source.subscribe(subscriber);
        }
    }
}
