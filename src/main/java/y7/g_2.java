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

    /**
     * A restriction to resolve before going online (handed to k's restriction step; null when there
     * is none), the server's status-switch message to show (handed to k's message step; null when
     * there is none) and the credit shortage the last status change reported (null when none).
     * Assumed: nothing in the first commit shows who sets them.
     */
    public Boolean restriction;
    public String statusMessage;
    public app.api.CreditShortage shortage;

    /**
     * The go-online flow (DriverMainPresenter event 4; assumed from its call): going offline
     * publishes the offline flag and ends empty. Going online runs, in the order given, the location
     * check, the channel check, the restriction step (only when a restriction is set), the status
     * step and the message step (only when a message is set), each on subscription; then publishes
     * the online flag and ends with the credit shortage, or empty when there is none. A failed check
     * ends the flow with its error and leaves the flag as it was.
     */
    public d50.h_2 k(boolean goOnline,
                     java.util.function.Supplier locationCheck,
                     java.util.function.Supplier channelCheck,
                     java.util.function.Function restrictionStep,
                     java.util.function.Supplier statusStep,
                     java.util.function.Function messageStep) {
        if (!goOnline) {
            return d50.h_2.wrap(io.reactivex.rxjava3.core.Maybe.fromAction(() -> m(true)));
        }
        io.reactivex.rxjava3.core.Completable steps = io.reactivex.rxjava3.core.Completable
                .defer(() -> (io.reactivex.rxjava3.core.CompletableSource) locationCheck.get())
                .andThen(io.reactivex.rxjava3.core.Completable.defer(
                        () -> (io.reactivex.rxjava3.core.CompletableSource) channelCheck.get()))
                .andThen(io.reactivex.rxjava3.core.Completable.defer(() -> restriction == null
                        ? io.reactivex.rxjava3.core.Completable.complete()
                        : (io.reactivex.rxjava3.core.CompletableSource) restrictionStep.apply(restriction)))
                .andThen(io.reactivex.rxjava3.core.Completable.defer(
                        () -> (io.reactivex.rxjava3.core.CompletableSource) statusStep.get()))
                .andThen(io.reactivex.rxjava3.core.Completable.defer(() -> statusMessage == null
                        ? io.reactivex.rxjava3.core.Completable.complete()
                        : io.reactivex.rxjava3.core.Maybe.wrap(
                                (io.reactivex.rxjava3.core.MaybeSource) messageStep.apply(statusMessage)).ignoreElement()));
        return d50.h_2.wrap(steps.andThen(io.reactivex.rxjava3.core.Maybe.defer(() -> {
            m(false);
            return io.reactivex.rxjava3.core.Maybe.fromOptional(java.util.Optional.ofNullable(shortage));
        })));
    }

    /** The driver's rush-hour answer (go off: true, stay: false), published as the online flag. */
    public void m(boolean goingOffline) {
        f.onNext(!goingOffline);
    }
}
