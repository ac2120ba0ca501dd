// Stands in for a listenable future of an untyped value under a renamed name (CameraX's
// ListenableFuture results, app.factory2.MultiDispatchLambda's session opening): Guava's
// ListenableFuture (served).
package app.pending;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingResult extends ListenableFuture<Object> {
}
