package flow;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * The app's one-result stream (a request's response, a loaded value): RxJava's Single under the
 * app's name, also usable where the machine-named d50.u_2 is expected. Its factories give
 * FlowBuilders again.
 */
public abstract class FlowBuilder<T> extends d50.u_2<T> {

    private static <T> FlowBuilder<T> of(SingleSource<T> source) {
        return new FlowBuilder<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** The stream of {@code source}'s one result, as a FlowBuilder. */
    public static <T> FlowBuilder<T> from(SingleSource<T> source) {
        return of(source);
    }

    /** A stream that fails at once with {@code error}. */
    public static <T> FlowBuilder<T> error(Throwable error) {
        return of(Single.<T>error(error));
    }

    /** A stream that gives {@code item} at once. */
    public static <T> FlowBuilder<T> just(T item) {
        return of(Single.just(item));
    }

    /** Waits for both results and gives what {@code zipper} makes of them. */
    public static <A, B, R> FlowBuilder<R> zip(SingleSource<? extends A> first, SingleSource<? extends B> second,
            BiFunction<? super A, ? super B, ? extends R> zipper) {
        return of(Single.<A, B, R>zip(first, second, zipper));
    }
}
