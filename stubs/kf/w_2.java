// Stands in for Crashlytics' common Utils (machine name kf.w_2; firebase-crashlytics is not served
// here): a = its timeout executor (one daemon thread; ProfileUpdateTask reads it before its own
// two-second latch wait, as Utils.awaitUninterruptibly does).
package kf;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class w_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "awaitEvenIfOnMainThread task continuation executor");
        thread.setDaemon(true);
        return thread;
    });

    private w_2() {
    }
}
