// Stands in for androidx.concurrent.futures' CallbackToFutureAdapter.SafeFuture under a machine name (g4.l;
// package-private in the served library): the future l7.b0_2.j(g4.j_2) gives; a(listener, executor) =
// addListener. Hands on to the served future in `delegate`.
package g4;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class l {
    public final ListenableFuture<Object> delegate;

    public l(ListenableFuture<Object> delegate) {
        this.delegate = delegate;
    }

    public void a(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }
}
