// Stands in for CameraX's initialization step (CameraX.initAndRetryRecursively's runnable, which
// CameraX.initInternal submits to its camera executor: app.config.ImageCodec kind 9) under the renamer's
// name; CameraX is not served. As core.CameraRuntime says, there is no camera hardware here: the step finds
// no camera to set up, so it completes the initialization's completer at once, on the executor it runs on.
package app.util;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import core.CameraRuntime;

import java.util.concurrent.Executor;

public final class CameraInitRunnable implements Runnable {
    public final CameraRuntime cameraX;
    public final Context context;
    public final Executor executor;
    public final int attemptCount;
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final long startMs;

    public CameraInitRunnable(CameraRuntime cameraX, Context context, Executor executor, int attemptCount,
                              CallbackToFutureAdapter.Completer<Object> completer, long startMs) {
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.attemptCount = attemptCount;
        this.completer = completer;
        this.startMs = startMs;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
