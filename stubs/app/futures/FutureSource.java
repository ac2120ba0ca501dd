// Stands in for a listenable future of an untyped value under a renamed name (CameraX's surface list
// future that app.factory2.MultiDispatchLambda's resolver forwards to its completer): Guava's
// ListenableFuture (served).
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureSource extends ListenableFuture<Object> {
}
