// Stands in for the future CameraX's preview stream observer holds while it waits for the first frame
// (camera-core is not served) under a renamed name: a future that can be cancelled
// (app.factory2.MultiDispatchLambda cancels it when the request is released).
package app.concurrent;

import java.util.concurrent.Future;

public interface DelayedFuture extends Future<Object> {
}
