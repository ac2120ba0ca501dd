/*
 * Presents an incoming offer to the driver. It subscribes to the acceptor's status and event
 * streams, then either accepts the offer or asks for an ETA first, and it turns disposal of the
 * offer into sound and notice events. disposalReason and notifyPending together carry a disposal
 * notice across view-attach and app-state events, where the notice is posted again. Views may
 * attach either as a controller view or as a dialog navigator, and both paths share the same
 * replay logic. Subclasses supply resetOfferUi and refreshOfferUi, which run on start, on offer
 * change and on disposal.
 */
package app.driver.offer;

import app.api.OfferOrigin;
import app.booking.BookingScreenInterface;
import app.booking3.OfferBooking;
import event.Event;
import app.core3.OfferLookup;
import app.core4.ServerClock;
import app.driver.event.StripeEvent;
import app.driver.event.AppStateAction;
import app.factory2.PreferenceStore;
import app.navigation5.ScreenHost;
import app.driver.OfferAcceptor;
import app.providers.ActionHandler;
import app.ui.events.JobEventMessageB;
import app.ui.events.SchedulingEvent;
import app.ui.events.SoundAction;
import app.shell.ComponentContainer;
import app.format.MaskFormatter;
import app.analytics.Analytics;
import app.analytics.BaseOrderAnalytics;
import app.ui.model.DialogNavigator;
import ui.ControllerView;

import java.util.Optional;

public abstract class AbstractOfferPresenter extends BasePresenter {

    /**
     * Source of the offer status and event streams, of offer acceptance and of the store used by
     * the route lookups.
     */
    public OfferAcceptor offerComponent;
    /**
     * Launches the trip screen when an app-state action of ordinal 3 arrives.
     */
    public ScreenHost tripInteractor;
    public ServerClock pendingOffer;
    /** The driver's online flag as it changes (IncomingOfferFragment's route and online streams follow it). */
    public d50.m_2 driverState;

    /**
     * Set once a disposal notice has been posted. An app-state action of ordinal 3 or 4 then
     * replays the notice for a non-zero disposalReason and clears the flag.
     */
    public boolean notifyPending;
    /**
     * True while the automatic ETA dialog waits for an answer. It is cleared on every assignment
     * attempt and on any view detach.
     */
    public boolean awaitingTimeSelection;

    /**
     * Records whether the last ETA dialog was opened automatically; handleOfferAssignment opens it
     * with true.
     */
    public boolean autoEtaSetup;
    // 0 means no pending disposal, otherwise the disposal kind's ordinal + 1
    public int disposalReason;

    /**
     * Shared by the accept call in handleOfferAssignment and by the first route stream in
     * bindRouteStreams, so both feed one ErrorConsumer of kind 4.
     */
    public final ErrorConsumer locationUpdateHandler = new ErrorConsumer(this, 4);

    /**
     * Subscribes to the acceptor's offer stream and event stream here, and adds both observers to
     * the controller's disposables so they share the presenter's lifetime. Each stream gets its own
     * ErrorConsumer kinds for values and errors.
     */
    public AbstractOfferPresenter(ComponentContainer parentScope, OfferBooking order) {
        super(parentScope, order);

        d50.m_2 offers = e0.d_2.C(new q50.c_2(this.offerComponent.observeStatus(), new ErrorConsumer(this, 5), 5));
        cg.e_2 missingErrorHandler = i50.f_2.f;
        l50.i_2 offerObserver = new l50.i_2(new ErrorConsumer(this, 6), missingErrorHandler);
        offers.d(offerObserver);

        d50.m_2 events = e0.d_2.C(new q50.c_2(this.offerComponent.offerEvents(), new ErrorConsumer(this, 7), 5));
        l50.i_2 eventObserver = new l50.i_2(new ErrorConsumer(this, 8), missingErrorHandler);
        events.d(eventObserver);

        e50.c_2[] disposables = new e50.c_2[]{offerObserver, eventObserver};

        this.disposables.d(disposables);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops any playing offer sound when the presenter stops. handleOfferDisposal and
        // app-state ordinal 5 post the same event.
        postEventWith(SoundAction.STOP_SOUND, Boolean.TRUE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Redraws the offer UI each time the presenter starts.
        refreshOfferUi();
    }

    @Override
    public final void onViewAttached(ControllerView view) {
        super.attachView((BookingScreenInterface) view);

        // Replays a pending disposal on attach. The reason is read and reset to 0 first, so a
        // second attach finds nothing, and a later app-state ordinal 4 only clears notifyPending.
        // Example: disposalReason 2 leads to cancelParent, then the notice chosen by
        // MaskFormatter.ordinalOf(2), then notifyPending set to true.
        if (this.disposalReason != 0) {
            int disposalReason = this.disposalReason;
            this.disposalReason = 0;

            switch (disposalReason) {
                case 0:
                    postEventFor(SoundAction.NOTIFY_OFFER_IS_NOT_DISPOSED);
                    break;
                default:
                    cancelParent();

                    if (MaskFormatter.ordinalOf(disposalReason) == 1)
                        postEventFor(SoundAction.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN);
                    else
                        postEventFor(SoundAction.NOTIFY_OFFER_DISPOSED_CANCELLED);

                    this.notifyPending = true;
                    break;
            }
        }
    }

    @Override
    public final void onViewDetached(ControllerView view) {
        super.detachView((BookingScreenInterface) view);

        // Detaching ends any wait for the ETA dialog's answer.
        this.awaitingTimeSelection = false;
    }

    @Override
    public final void attachView(DialogNavigator view) {
        super.attachView((BookingScreenInterface) view);

        // Runs the same replay as onViewAttached, for views attached as a DialogNavigator.
        if (this.disposalReason != 0) {
            int disposalReason = this.disposalReason;
            this.disposalReason = 0;

            switch (disposalReason) {
                case 0:
                    postEventFor(SoundAction.NOTIFY_OFFER_IS_NOT_DISPOSED);
                    break;
                default:
                    cancelParent();

                    if (MaskFormatter.ordinalOf(disposalReason) == 1)
                        postEventFor(SoundAction.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN);
                    else
                        postEventFor(SoundAction.NOTIFY_OFFER_DISPOSED_CANCELLED);
                    this.notifyPending = true;
                    break;
            }
        }
    }

    @Override
    public final void detachView(DialogNavigator view) {
        super.detachView((BookingScreenInterface) view);

        this.awaitingTimeSelection = false;
    }

    /**
     * Decides what to do with the current offer. A pending action routes to handleOfferDisposal.
     * An offer with an ETA or a scheduled time is accepted at once. Any other offer waits for the
     * driver to pick a time in the automatic ETA dialog.
     */
    public final void handleOfferAssignment() {
        awaitingTimeSelection = false;
        OfferBooking offer = (OfferBooking)order;

        if (offer.pendingAction != null) {
            handleOfferDisposal(offer);
            return;
        }

        if (offer.hasEta() || offer.getScheduledTime() != null) {
            OfferAcceptor acceptor = offerComponent;
            boolean createdByDispatcher =
                offer.getOrigin() == OfferOrigin.CREATED_BY_DISPATCHER;

            PreferenceStore prefStore = acceptor.inFlight;

            // The creator flag is written as the string "true" or "false". When a subject is
            // registered under the same key, the value is also pushed to that subject, wrapped in
            // an Optional.
            prefStore.store.storage.putString(
                "last_offer_is_created_by_operator", String.valueOf(createdByDispatcher));

            d50.o_2 subject =
                (d50.o_2) prefStore.store.subjects.get("last_offer_is_created_by_operator");
            if (subject != null)
                subject.onNext(Optional.ofNullable(String.valueOf(createdByDispatcher)));

            // The acceptance subscription joins disposables so it ends with the presenter. Its
            // handlers are the shared locationUpdateHandler and an ErrorConsumer of kind 0.
            e50.c_2[] disposables = new e50.c_2[]{
                offerComponent.acceptOffer(offer).k(
                    locationUpdateHandler, new ErrorConsumer(this, 0))};
            this.disposables.d(disposables);

            // Once acceptance starts, the working event and the ready flag are brought in line
            // with the offer's dispatched state.
            updateWorkingState();
            return;
        }

        this.awaitingTimeSelection = true;
        showEtaSetupDialog(true);
    }

    /**
     * Stops the sound, then takes one of two paths. With no pending action, or with an action
     * ordinal other than 1 or 2, it finishes. Otherwise it resets the UI, marks the presenter
     * ready and records a disposal reason: ordinal 2 stores reason 1 and ordinal 1 stores reason
     * 2. Each of these then cancels the parent, posts the notice picked by MaskFormatter.ordinalOf
     * and sets notifyPending, so the next view attach or app-state ordinal 4 can replay it.
     */
    public final void handleOfferDisposal(OfferBooking offer) {
        postEventWith(SoundAction.STOP_SOUND, Boolean.TRUE);

        if (offer.pendingAction == null){
            finish2();
            return;
        }
        this.resetOfferUi();
        setReady(true);

        switch (offer.pendingAction.ordinal()) {
            case 2:
                this.disposalReason = 1;
                this.cancelParent();

                if (MaskFormatter.ordinalOf(this.disposalReason) == 1) {
                    postEventFor(SoundAction.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN);
                } else {
                    postEventFor(SoundAction.NOTIFY_OFFER_DISPOSED_CANCELLED);
                }

                this.notifyPending = true;
                break;
            case 1:
                this.disposalReason = 2;
                this.cancelParent();

                if (MaskFormatter.ordinalOf(this.disposalReason) == 1) {
                    postEventFor(SoundAction.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN);
                } else {
                    postEventFor(SoundAction.NOTIFY_OFFER_DISPOSED_CANCELLED);
                }
                this.notifyPending = true;
                break;
            default:
                finish2();
                break;
        }
    }

    public void onOfferChanged(OfferBooking offer) {
        refreshOfferUi();
        resetOfferUi();
    }

    /**
     * Opens the time-selection dialog through a CUSTOM event. isAutomatic picks which of two
     * screen names is tracked and is kept in autoEtaSetup.
     */
    public final void showEtaSetupDialog(boolean isAutomatic) {
        this.autoEtaSetup = isAutomatic;

        if (autoEtaSetup) {
            boolean trackingEnabled = BaseOrderAnalytics.pendingFlag;
            Analytics.trackScreen("Driver_ETASetupAuto_Screen");
        } else {
            boolean trackingEnabled = BaseOrderAnalytics.pendingFlag;
            Analytics.trackScreen("Driver_ETASetup_Screen");
        }

        JobEventMessageB jobEventMessageB = new JobEventMessageB(
            SchedulingEvent.SHOW_SELECT_TIME_DIALOG, null);

        postEventWith(SoundAction.CUSTOM, jobEventMessageB);
    }

    /**
     * Posts the working state, then opens two route lookups for the offer's client id, in modes 0
     * and 1, each passed through ActionHandler(17). The first lookup feeds locationUpdateHandler
     * with an ErrorConsumer of kind 1 beside it; the second uses kinds 2 and 3. Both subscriptions
     * join disposables.
     */
    public final void bindRouteStreams() {
        OfferBooking offer = (OfferBooking) this.order;
        postEventWith(SoundAction.SET_WORKING, offer.dispatched);

        i50.c_2 emptyAction = i50.f_2.c;
        e50.c_2[] disposables = new e50.c_2[] {
            e0.d_2.B(new o50.r_2(
                    e0.d_2.B(new o50.s_2(new OfferLookup(offerComponent.store, offer.getClientId(), 0))),
                    new ActionHandler(17), 0))

                .o(
                    this.locationUpdateHandler,
                    new ErrorConsumer(this, 1),
                    emptyAction),

            e0.d_2.B(new o50.r_2(
                    e0.d_2.B(new o50.s_2(new OfferLookup(offerComponent.store, offer.getClientId(), 1))),
                    new ActionHandler(17), 0))

                .o(
                    new ErrorConsumer(this, 2),
                    new ErrorConsumer(this, 3),
                    emptyAction)
        };

        this.disposables.d(disposables);
    }

    /**
     * Example: a dispatched offer posts SET_WORKING true and leaves the presenter not ready; an
     * undispatched offer posts false and makes the presenter ready.
     */
    public final void updateWorkingState() {
        OfferBooking offer = (OfferBooking) order;

        postEventWith(SoundAction.SET_WORKING, offer.dispatched);
        this.setReady(!offer.dispatched);
    }

    @Override
    public void onEvent(Event event) {
        StripeEvent stripeEvent = (StripeEvent) event;

        // Dispatch is on the action's ordinal, and two cases run on into the next one. Ordinal 1
        // reloads the order when the presenter is ready, then also finishes a ready presenter.
        // Ordinal 3 launches the trip screen, then runs the ordinal 4 replay.
        switch (((AppStateAction) stripeEvent.type).ordinal()) {
            case 1:
                if (this.ready && this.order != null) {
                    ((OfferBooking) this.order).reload();
                }

            case 0:
                if (this.ready) {
                    this.finish2();
                }
                break;
            case 3:
                e50.c_2[] disposables = new e50.c_2[]{
                    tripInteractor.launch(this, tripInteractor::buildScreen, tripInteractor::applyLayout)
                        .j()};
                this.disposables.d(disposables);
            case 4:
                if (this.notifyPending) {
                    // Only a non-zero reason posts a notice here. When the attach path has already
                    // consumed the reason, the flag is simply cleared.
                    switch (this.disposalReason) {
                        case 0:
                            break;
                        default:
                            cancelParent();

                            if (MaskFormatter.ordinalOf(this.disposalReason) == 1)
                                postEventFor(SoundAction.NOTIFY_OFFER_DISPOSED_ANOTHER_WIN);
                            else
                                postEventFor(SoundAction.NOTIFY_OFFER_DISPOSED_CANCELLED);

                            break;
                    }
                    // notifyPending is cleared here, so the notice is replayed only once.
                    this.notifyPending = false;
                }
                break;
            case 5:
                // Ordinal 5 only stops the sound.
                postEventWith(SoundAction.STOP_SOUND, Boolean.TRUE);
                break;
        }
    }

    /**
     * Subclass hook that resets the offer UI. It is called after disposal, on offer change, and by
     * OfferEventHandler for each holder when an estimate arrives.
     */
    public abstract void resetOfferUi();
    /**
     * Subclass hook that redraws the offer UI, called on start and on offer change.
     */
    public abstract void refreshOfferUi();

}
