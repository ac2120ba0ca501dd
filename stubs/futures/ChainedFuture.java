// Stands in for CameraX's FutureChain.from (CameraX is not served) under the renamer's name (package `futures`,
// rx.RuleApplier kind 16): the future to chain the next step on, here the given future itself.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedFuture {
    private ChainedFuture() {
    }

    public static ListenableFuture<Object> from(ListenableFuture<Object> future) {
        return future;
    }
}
