package y7;

/**
 * The driver main screen's job-types tracker, as DriverMainPresenter holds it (jobTypesTracker, built
 * from the session's job types and the badge refresh): {@code a} the job types it was built with,
 * {@code d} the callback run on a change (DriverMainPresenter's ActionRunnable 1: refresh the
 * notification badge), {@code b} the flag that hides the news badge. (The presenter's rush-hour
 * controller is app.websocket.WebSocketClient.)
 */
public final class g_2 {
    public final Object a;
    public final Runnable d;
    public boolean b;

    public g_2(Object jobTypes, Runnable onChange) {
        this.a = jobTypes;
        this.d = onChange;
    }
}
