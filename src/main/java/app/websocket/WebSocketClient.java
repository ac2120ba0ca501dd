package app.websocket;

import app.core3.SessionStreams;
import app.core3.SourceStreams;

/**
 * The driver's web-socket session as the screens' injector hands it out (app.di2.ComponentFactory
 * mode 2, the injector's pager provider): its session streams (the distinct driver statuses the
 * notification features follow), source streams and event source.
 */
public final class WebSocketClient {
    public final SessionStreams session;
    public final SourceStreams sources;
    /** The event source the component builds with it (app.sources.EventSource, not in the first commit). */
    public final Object events;

    /**
     * Whether the driver is online (the status handlers' subject: app.driver.OnlineStateHandler,
     * GoOnlineHandler): app.driver.OnlineStateHandler 0 pushes the flag of each session status that
     * IncomingOfferFragment and DriverMainPresenter (its rushHourController) map with it, and the
     * driver's rush-hour answer pushes its own. IncomingOfferFragment merges it with the mapped
     * statuses and closes the offer screen on false (OfferFunction 0). Nothing until either.
     */
    public final d60.b_2 onlineSubject = d60.b_2.D();
    /** The last flag pushed to onlineSubject (OnlineStateHandler 0 keeps it for a status that is neither online nor offline). */
    public boolean online;

    public WebSocketClient(SessionStreams session, SourceStreams sources, Object events) {
        this.session = session;
        this.sources = sources;
        this.events = events;
    }

    /**
     * The go-online / go-offline flow (DriverMainPresenter's status switch, y7.g_2.k in the first
     * commit; the offer screen's exit reads it through requestExit): going offline publishes the
     * offline flag and ends empty; going online runs the location, channel and status checks in that
     * order, each on subscription, then publishes the online flag and ends empty. This holder keeps
     * no pending restriction, status message or credit shortage, so the restriction and message
     * steps are not run (assumed). A failed check ends the flow with its error.
     */
    public d50.h_2 k(boolean goOnline,
                     java.util.function.Supplier locationCheck,
                     java.util.function.Supplier channelCheck,
                     java.util.function.Function restrictionStep,
                     java.util.function.Supplier statusStep,
                     java.util.function.Function messageStep) {
        if (!goOnline) {
            return d50.h_2.wrap(io.reactivex.rxjava3.core.Maybe.fromAction(() -> setGoingOffline(true)));
        }
        io.reactivex.rxjava3.core.Completable steps = io.reactivex.rxjava3.core.Completable
                .defer(() -> (io.reactivex.rxjava3.core.CompletableSource) locationCheck.get())
                .andThen(io.reactivex.rxjava3.core.Completable.defer(
                        () -> (io.reactivex.rxjava3.core.CompletableSource) channelCheck.get()))
                .andThen(io.reactivex.rxjava3.core.Completable.defer(
                        () -> (io.reactivex.rxjava3.core.CompletableSource) statusStep.get()));
        return d50.h_2.wrap(steps.andThen(io.reactivex.rxjava3.core.Maybe.fromAction(() -> setGoingOffline(false))));
    }

    /**
     * The same flow under the name the offer screen's exit reads it by (IncomingOfferFragment 7, whose
     * `.v()` hands OfferEventHandler 11 the refusal's reason as an Optional, empty once the change is
     * done).
     */
    public d50.h_2 requestExit(boolean goOnline,
                               java.util.function.Supplier locationCheck,
                               java.util.function.Supplier channelCheck,
                               java.util.function.Function restrictionStep,
                               java.util.function.Supplier statusStep,
                               java.util.function.Function messageStep) {
        return k(goOnline, locationCheck, channelCheck, restrictionStep, statusStep, messageStep);
    }

    /** The driver's rush-hour answer (go off: true, stay: false), published as the online flag. */
    public void setGoingOffline(boolean goingOffline) {
        online = !goingOffline;
        onlineSubject.onNext(online);
    }
}
