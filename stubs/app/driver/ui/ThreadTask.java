// A kind class under the renamer's name (target, kind), as app.factory2.MultiDispatchLambda builds it:
// kind 8 stands in for CameraX's completer cancellation listener (camera-core is not served): the
// completer's cancellation cancels the source future.
package app.driver.ui;

import java.util.concurrent.Future;

public final class ThreadTask implements Runnable {
    public final Object target;
    public final int kind;

    public ThreadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 8) {
            throw new IllegalStateException("ThreadTask kind " + kind);
        }
        ((Future<?>) target).cancel(true);
    }
}
