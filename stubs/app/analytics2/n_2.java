// Stands in for Play services measurement's delayed task (machine name app.analytics2.n_2): b(delay) runs
// the task after the delay on the main thread's handler, c() cancels a pending run.
package app.analytics2;

import android.os.Handler;
import android.os.Looper;

public class n_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task;

    public n_2(Runnable task) {
        this.task = task;
    }

    public void b(long delayMillis) {
        c();
        handler.postDelayed(task, delayMillis);
    }

    public void c() {
        handler.removeCallbacks(task);
    }
}
