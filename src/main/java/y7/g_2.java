package y7;

/**
 * The driver main screen's rush-hour / job-types controller, as DriverMainPresenter holds it
 * (rushHourController from the component, jobTypesTracker built from the session's job types and
 * the badge refresh; the same controller IncomingOfferFragment holds as app.websocket.WebSocketClient,
 * see NAMES.md): {@code a} the job types it was built with, {@code d} the callback run on a change
 * (DriverMainPresenter's ActionRunnable 1: refresh the notification badge), {@code b} the flag that
 * hides the news badge, {@code c} the rush-hour repository whose state the screen follows, {@code f}
 * the online flag (a d60.b_2 of Boolean; nothing until the driver answers the rush-hour prompt).
 */
public final class g_2 {
    public final Object a;
    public final Runnable d;
    public boolean b;
    public Object c;
    public final d60.b_2 f = d60.b_2.D();

    public g_2(Object jobTypes, Runnable onChange) {
        this.a = jobTypes;
        this.d = onChange;
    }

    /** The driver's rush-hour answer (go off: true, stay: false), published as the online flag. */
    public void m(boolean goingOffline) {
        f.onNext(!goingOffline);
    }
}
