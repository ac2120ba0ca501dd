package threadlocal;

import android.os.Looper;

/** The main thread's id, whose value app.platform.DispatchHolder keeps outside the per-thread map. */
public final class MainThread {
    public static final long id = Looper.getMainLooper().getThread().getId();

    private MainThread() {
    }
}
