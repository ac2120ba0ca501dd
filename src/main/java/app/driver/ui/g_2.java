package app.driver.ui;

/**
 * DriverMainPresenter's job-types tracker consumer, by kind, over the tracker (y7.g_2). Kind 1
 * takes the session's job-type update signal (SessionState.jobTypeUpdates, the profile signal),
 * kind 2 the session's job-type selection: either change runs the tracker's change callback
 * (the notification badge refresh it was built with).
 */
public final class g_2 implements g50.f_2<Object> {
    public final y7.g_2 tracker;
    public final int kind;

    public g_2(y7.g_2 tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
            case 2:
                tracker.d.run();
                return;
            default:
                throw new IllegalStateException("app.driver.ui.g_2 kind " + kind);
        }
    }
}
