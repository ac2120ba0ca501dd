// Stands in for androidx.concurrent's CallbackToFutureAdapter.getFuture under its machine name (l7.b0_2.j);
// hands on to the served class.
package l7;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class b0_2 {
    private b0_2() {
    }

    public static <T> ListenableFuture<T> j(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }
}
