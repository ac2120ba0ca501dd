// Stands in for CameraX's AsyncFunction (camera-core is not served) under a renamed name: the future of
// an input's result (app.factory2.MultiDispatchLambda opens a capture session for a surface list).
package app.concurrent;

import app.pending.PendingResult;

public interface AsyncFunction {
    PendingResult apply(Object input);
}
