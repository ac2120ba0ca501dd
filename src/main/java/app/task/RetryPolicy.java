package app.task;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;

import java.util.concurrent.atomic.AtomicInteger;

import java.util.function.Supplier;

/**
 * The retry policy app.di3.AppComponent builds (kind 7) for the verification state and the
 * dispatch model. Its kind is the number of times a failed flow is run again (assumed: the callers
 * show only the numbers). {@link #execute} is the card retry of app.dispatch8.CardActionMapper
 * kind 1 (the policy is the AccountInteractor's dispatcher). As a Function it is the retryWhen
 * handler of app.driver.ui.UserInfoPresenter's emergency-phone update (kind 12, handed to n50.m_2):
 * a failure is retried until the kind's count is used up, then passed on.
 */
public final class RetryPolicy implements Function<Flowable<Throwable>, Publisher<?>> {
    public final int kind;

    public RetryPolicy(int kind) {
        this.kind = kind;
    }

    /**
     * Runs the flow the supplier builds (built again for each run), running it again after a
     * failure as many times as the policy's kind says. The key (the card account's identifier) names
     * the flow; the snapshot is the caller's value, handed through unchanged by the flow the supplier
     * builds.
     */
    public <T> d50.u_2<T> execute(Object key, Supplier<? extends SingleSource<T>> supplier, Object snapshot) {
        return d50.u_2.wrap(Single.defer(supplier::get).retry(kind));
    }

    /** The retryWhen handler: each error up to the kind's count runs the flow again; the next one ends it. */
    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        AtomicInteger failures = new AtomicInteger();
        return errors.flatMap(error -> failures.incrementAndGet() > kind ? Flowable.error(error) : Flowable.just(error));
    }
}
