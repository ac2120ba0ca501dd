package threadlocal;

/** The id app.platform.DispatchHolder's per-thread value is keyed by: the calling thread's id. */
public final class ThreadIds {
    /** The per-thread map before any thread other than the main one has stored a value. */
    public static final ThreadMap emptyMap = new ThreadMap(0, new long[0], new Object[0]);

    private ThreadIds() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
