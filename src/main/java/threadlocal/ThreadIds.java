package threadlocal;

/** The id app.platform.DispatchHolder's per-thread value is keyed by: the calling thread's id. */
public final class ThreadIds {
    private ThreadIds() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
