package app.obvedex;

/**
 * The tag manager's container preview state, one per process: {@link #mode} 0 when no preview is
 * running, 1 while a container preview is, 2 while a container debug preview is (HitSendTask then
 * sends each hit at once instead of waiting for the dispatch schedule).
 */
public final class PreviewState {
    private static PreviewState instance;

    public volatile int mode;

    private PreviewState() {
    }

    public static synchronized PreviewState getInstance() {
        if (instance == null) {
            instance = new PreviewState();
        }
        return instance;
    }
}
