package app.task;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.function.Supplier;

/**
 * The retry policy app.di3.AppComponent builds (kind 7) for the verification state and the
 * dispatch model. Its kind is the number of times a failed flow is run again (assumed: the callers
 * show only the numbers). {@link #execute} is the card retry of app.dispatch8.CardActionMapper
 * kind 1 (the policy is the AccountInteractor's dispatcher).
 */
public final class RetryPolicy {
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
}
