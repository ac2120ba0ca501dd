// Stands in for androidx.concurrent.futures' CallbackToFutureAdapter.getFuture under the renamed name
// l7.Analytics.create (exec.DelayedTask builds its future with it, the resolver being dispatch8.EmailRequest kind 7):
// the same call as l7.b0_2.j (its other machine name), the result wrapped as g4.ResolvableFuture, the future type
// DelayedTask reads `delegate` of.
package l7;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Analytics {
    private Analytics() {
    }

    @SuppressWarnings("unchecked")
    public static g4.ResolvableFuture create(CallbackToFutureAdapter.Resolver<?> resolver) {
        return new g4.ResolvableFuture(
                (com.google.common.util.concurrent.ListenableFuture<Object>) (Object) b0_2.j(resolver));
    }
}
