package app.websocket;

import app.core3.SessionStreams;
import app.core3.SourceStreams;

/**
 * The driver's web-socket session as the screens' injector hands it out (app.di2.ComponentFactory
 * mode 2, the injector's pager provider): its session streams (the distinct driver statuses the
 * notification features follow), source streams and the app's background restrictions.
 */
public final class WebSocketClient {
    public final SessionStreams session;
    public final SourceStreams sources;
    /**
     * The app's background restrictions (restrictions.PowerManagerRestrictions, the root's
     * stateProvider product: the third argument app.inject.AppComponent.createSyncer and
     * app.di2.ComponentFactory mode 2 build this with), as app.driver.BackgroundRestrictionCheck
     * reads them.
     */
    public final Object restrictions;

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

    public WebSocketClient(SessionStreams session, SourceStreams sources, Object restrictions) {
        this.session = session;
        this.sources = sources;
        this.restrictions = restrictions;
    }

    /**
     * The go-online / go-offline flow (DriverMainPresenter's status switch, y7.g_2.k in the
     * code; the offer screen's exit reads it through requestExit): going online first runs the
     * location, channel, restriction and status steps in that order (the order of the parameters;
     * assumed), each on subscription; then app.driver.BackgroundRestrictionCheck 0 publishes the
     * flag and sends the driver's status change to the server (see changeOnlineState), whose refusal
     * ends the flow with its reason (DriverMainPresenter's DriverEventDispatcher 0), an accepted
     * change empty. Going offline first asks for the change's attention message (confirmStatusChange).
     * A failed check or request ends the flow with its error.
     */
    public d50.h_2 k(boolean goOnline,
                     java.util.function.Supplier locationCheck,
                     java.util.function.Supplier channelCheck,
                     java.util.function.Function restrictionStep,
                     java.util.function.Supplier statusStep,
                     java.util.function.Function messageStep) {
        if (!goOnline) {
            return d50.h_2.wrap(confirmStatusChange(messageStep).flatMap(goOff -> changeOnlineState(false)));
        }
        io.reactivex.rxjava3.core.Completable steps = io.reactivex.rxjava3.core.Completable
                .defer(() -> (io.reactivex.rxjava3.core.CompletableSource) locationCheck.get())
                .andThen(io.reactivex.rxjava3.core.Completable.defer(
                        () -> (io.reactivex.rxjava3.core.CompletableSource) channelCheck.get()))
                .andThen(io.reactivex.rxjava3.core.Completable.defer(() -> restrictionSteps(restrictionStep)))
                .andThen(io.reactivex.rxjava3.core.Completable.defer(
                        () -> (io.reactivex.rxjava3.core.CompletableSource) statusStep.get()));
        return d50.h_2.wrap(steps.andThen(io.reactivex.rxjava3.core.Maybe.defer(
                (io.reactivex.rxjava3.functions.Supplier) new app.driver.BackgroundRestrictionCheck(this, 0))));
    }

    /**
     * The restriction step: nothing while background use is unrestricted; else the caller's step is
     * given whether the restriction can be resolved in the app (DriverMainPresenter's ResultMapper 0:
     * the resolve dialog when it can, else the restrictions page), the simple resolve follows the
     * dialog (app.dispatch2.DispatchingSupplier 5: the battery-optimization exemption request, which
     * refuses to run unless it can), and app.driver.BackgroundRestrictionCheck 1 fails the flow while
     * a restriction is still unmet.
     */
    private io.reactivex.rxjava3.core.Completable restrictionSteps(java.util.function.Function restrictionStep) {
        restrictions.PowerManagerRestrictions background = (restrictions.PowerManagerRestrictions) this.restrictions;
        if (!background.hasUnmetRestriction()) {
            return io.reactivex.rxjava3.core.Completable.complete();
        }
        boolean simple = background.canResolveRestrictionsSimple();
        io.reactivex.rxjava3.core.Completable step = io.reactivex.rxjava3.core.Completable.wrap(
                (io.reactivex.rxjava3.core.CompletableSource) restrictionStep.apply(simple));
        if (simple) {
            step = step.andThen(new m50.h_2(new app.dispatch2.DispatchingSupplier(background, 5), 0));
        }
        return step.andThen(new m50.h_2(new app.driver.BackgroundRestrictionCheck(this, 1), 0));
    }

    /**
     * Before going offline (assumed the one direction: the offer screen's exit, which only goes
     * offline, hands k no check but the message step, and the message's answers are the rush-hour
     * go off / stay taps) the session's actor asks PrepareStatusChangeRequest (2472). Without a
     * statusChangeMessage the change goes on; with one the message step shows it (DriverMainPresenter's
     * ResultMapper 1, IncomingOfferFragment's ChatMapper 9) and the driver's answer decides: the
     * dialog's confirm and decline (DriverMainPresenter 18/19, IncomingOfferFragment 8/9) publish the
     * flag through setGoingOffline, and the next flag published lets the change go on when offline,
     * ends the flow empty when online (stay).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private io.reactivex.rxjava3.core.Maybe confirmStatusChange(java.util.function.Function messageStep) {
        return io.reactivex.rxjava3.core.Maybe.defer(() -> (io.reactivex.rxjava3.core.Maybe) session.appState.menuState.handlers
                .query(new app.api.PrepareStatusChangeRequest())).flatMap(response -> {
                    String message = ((app.api.PrepareStatusChangeResponse) response).statusChangeMessage;
                    if (message == null) {
                        return io.reactivex.rxjava3.core.Maybe.just(Boolean.TRUE);
                    }
                    return ((io.reactivex.rxjava3.core.Maybe) messageStep.apply(message)).ignoreElement()
                            .andThen(io.reactivex.rxjava3.core.Maybe.defer(() -> onlineSubject
                                    .skip(onlineSubject.F() != null ? 1 : 0).firstElement()
                                    .filter(online -> !(Boolean) online)));
                });
    }

    /**
     * The driver's own status change: the requested flag is published, then the session's actor
     * sends the driver's status (UpdateMyStatusMessage, 601: ONLINE or OFFLINE; that the client sends
     * it as the request the server answers with StatusChangeResponse 417 is assumed) and
     * GoOnlineHandler takes the answer (a refusal puts the flag back and gives its reason;
     * an error puts the flag back).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public io.reactivex.rxjava3.core.Maybe changeOnlineState(boolean goOnline) {
        setGoingOffline(!goOnline);
        app.api.UpdateMyStatusMessage request = new app.api.UpdateMyStatusMessage();
        request.status = goOnline ? app.api.DriverStatus.ONLINE : app.api.DriverStatus.OFFLINE;
        app.driver.GoOnlineHandler handler = new app.driver.GoOnlineHandler(this, goOnline);
        return ((io.reactivex.rxjava3.core.Maybe) session.appState.menuState.handlers.query(request).e(handler)).flatMap(handler);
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
