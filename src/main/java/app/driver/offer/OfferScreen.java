package app.driver.offer;

import flow.Flow;

import e8.DisposableMap;

import app.driver.ui.DriverUiAction;

import app.account.ScreenFactory;

import java.util.Collection;
import java.util.HashMap;

import app.core2.Block;

import app.booking.PreorderPresenter;
import app.booking.PreorderState;

import app.analytics2.ChipHost;

import app.driver.core.AndroidSoundManager;

import app.driver.event.OfferAction;

import app.core4.ServerClock;

import app.ui.events.MenuEventMessage;
import app.ui.events.OfferEvent;
import app.ui.events.PriceRange;
import app.ui.events.SoundAction;

import x.Subscription;

import app.connection.BaseConnectionManager;

import app.shell.ComponentContainer;

import app.booking3.OfferBooking;

import ff.ResultAction;


import operators.MappedFlow;

import app.util.FlowUtils;

import errors.ErrorHandler;

import app.dispatch4.IdentityPredicate;

import app.dispatch7.RequestBuilder;

import io.reactivex.rxjava3.disposables.Disposable;

import app.driver.router.DriverServiceActor;

import state.BannerState;

import app.task.ItemHolder;

import crashreport.OfferStatusMapper;

import app.driver.event.AppStateAction;

import app.driver.event.CreditEvent;

import app.driver.event.StripeEvent;

import event.Event;

import controller.ControllerConfig;

import app.inject.AppComponent;

import app.navigation.ComponentHolder;

import app.navigation5.ScreenHost;

import ob.a_2;

import app.driver.OfferAcceptor;


/**
 * Offer screen presenter that plays an alert sound with a timeout while an offer is pending, and
 * routes accept, decline and close actions.
 */
public final class OfferScreen extends AbstractOfferPresenter {
    public final DisposableMap subscriptions;
    public ServerClock clock;
    public final boolean alreadyShown;
    public final DriverUiAction timeoutTask;
    public PreorderPresenter presenter;
    public ChipHost offerSource;

    public OfferScreen(ComponentContainer component, OfferBooking offer, boolean isDriverSleeping) {
        super(component, offer);

        DisposableMap map = new DisposableMap(5);
        map.map = new HashMap<>();
        this.subscriptions = map;
        this.timeoutTask = new DriverUiAction(this, 19);

        // The first screen built for an offer marks it ready, so a recreated screen sees
        // alreadyShown and does not restart the sound or the timeout.
        this.alreadyShown = offer.ready;
        if (!alreadyShown) {
            offer.ready = true;
        }

        this.eventFactory = new ScreenFactory(20);
        Boolean showFullButton = !isDriverSleeping;
        MenuEventMessage event = new MenuEventMessage(OfferEvent.SHOW_SEE_LATER_AS_FULL_BUTTON, showFullButton);
        this.postEventWith(SoundAction.CUSTOM, event);
    }

    @Override
    public final void clearDisposables() {
        // Cancel the pending timeout before disposing subscriptions so the task cannot fire on a
        // torn-down screen.
        super.clearDisposables();
        this.analytics.removeCallbacks(this.timeoutTask);

        HashMap map = this.subscriptions.map;
        for (Disposable disposable : (Collection<Disposable>) map.values()) {
            disposable.dispose();
        }
        // Clearing after dispose keeps a later clearDisposables from disposing the same entries
        // twice.
        map.clear();
    }

    @Override
    public final void subscribeLifecycle() {
        super.subscribeLifecycle();
        // The offer UI and timer are set up before the status stream is bound, so the first status
        // result finds them in place.
        this.resetOfferUi();
        super.bindRouteStreams();
        this.setReady(true);
        ChipHost source = this.offerSource;
        OfferBooking booking = (OfferBooking) this.order;
        DriverServiceActor driverServiceActor = ((BannerState) ((ItemHolder) source.holder).state).menuState.handlers;
        Flow initial = Flow.of(Boolean.TRUE);
        // The status stream starts from TRUE so the mapper runs once before the model emits
        // anything.
        Flow statusFlow = booking.statusChanges.combineWith(initial, true).flatMap(new OfferStatusMapper(driverServiceActor, booking, initial, 1));
        ResultAction consumer = new ResultAction(this, 23);
        // The subscription is stored in the subscriptions map, so clearDisposables disposes it.
        Subscription subscription = new Subscription(5, this.subscriptions, consumer);
        Flow trackedFlow = FlowUtils.wrap(new MappedFlow(statusFlow, subscription, 4));
        ErrorHandler errorHandler = IdentityPredicate.ON_ERROR;
        trackedFlow.subscribe(new l50.i_2(consumer, errorHandler));
    }

    @Override
    public final void onResult(Block type) {
        super.onResult(type);
        // A timezone change only needs the displayed offer details redrawn.
        if (type == Block.TIMEZONE) {
            this.refreshOfferUi();
        }
    }

    @Override
    public final BaseConnectionManager createHost() {
        return this.presenter;
    }

    @Override
    public final void applyState(AppComponent component) {
        // Each dependency is checked for null before it is stored.
        this.watcher = component.createWatcher();
        this.bundle = component.createBundle();
        ComponentHolder holder = component.bridge;
        ScreenHost camera = holder.getCameraControl();
        a_2.check(camera);
        this.cameraControl = camera;
        this.offerComponent = (OfferAcceptor) component.offerAcceptorProvider.get();
        ScreenHost tripCamera = holder.getCameraControl();
        a_2.check(tripCamera);
        this.tripInteractor = tripCamera;
        appcomponent.AppComponent module = component.module;
        ServerClock baseClock = module.serverClock();
        a_2.check(baseClock);
        this.pendingOffer = baseClock;
        this.offerSource = component.secondaryBridge.createDataSource();
        ControllerConfig config = module.controllerConfig();
        a_2.check(config);

        PreorderPresenter preorder = new PreorderPresenter(config);

        PreorderState state = (PreorderState) preorder.handler;
        // The preorder view hides its arrow, toggle and expiry markers on this screen.
        state.arrowText.setVisible(false);
        state.toggleFlag.setVisible(false);
        state.expiryTimer.setVisible(false);

        preorder.pricingHelper = (RequestBuilder) component.sourceProvider.get();
        ServerClock preorderClock = module.serverClock();
        a_2.check(preorderClock);
        preorder.clock = preorderClock;
        AndroidSoundManager soundManager = (AndroidSoundManager) module.soundManagerProvider.get();
        a_2.check(soundManager);
        preorder.offerTimer = soundManager;

        component.sourceProvider.get();
        this.presenter = preorder;
        ServerClock screenClock = module.serverClock();
        a_2.check(screenClock);
        this.clock = screenClock;
    }

    @Override
    public final void setReady(boolean isReady) {
        // ALLOW_EXIT mirrors the ready flag so the view only allows exit while the screen is
        // ready.
        this.ready = isReady;
        MenuEventMessage event = new MenuEventMessage(OfferEvent.ALLOW_EXIT, isReady);
        this.postEventWith(SoundAction.CUSTOM, event);
    }

    @Override
    public final void resetOfferUi() {
        this.analytics.removeCallbacks(this.timeoutTask);

        OfferBooking booking = (OfferBooking) this.order;
        Long timeout = booking.getTimeout();
        Long estimatedTime = booking.getEstimatedTime();
        // The timer only runs for an unassigned offer that has an estimated time.
        boolean shouldStartTimer = !booking.isAssigned() && estimatedTime != null;

        long now = clock.now();

        PriceRange parcel = new PriceRange(estimatedTime, timeout, shouldStartTimer);
        MenuEventMessage event = new MenuEventMessage(OfferEvent.UPDATE_OFFER_ACCEPT_STATE, parcel);
        this.postEventWith(SoundAction.CUSTOM, event);

        // The sound is scheduled only on the first showing of this offer.
        if (!this.alreadyShown) {
            if (estimatedTime != null) {
                // With an estimated time, the sound runs until that moment, so a time already past
                // stops it at once.
                long delay = estimatedTime - this.clock.now();
                if (delay > 0L) {
                    this.analytics.postDelayed(this.timeoutTask, delay);
                    this.postEventFor(SoundAction.PLAY_SOUND);
                } else {
                    this.postEventWith(SoundAction.STOP_SOUND, Boolean.FALSE);
                }
            } else {
                // without an estimated time the sound runs for 15 seconds from the timeout timestamp
                long delay;
                if (timeout != null) {
                    // Example: a timeout stamped 4000 ms ago leaves 15000 - 4000 = 11000 ms of
                    // sound.
                    delay = 15000L - (now - timeout);
                } else {
                    // With neither timestamp the delay is zero, which takes the stop branch.
                    delay = 0L;
                }
                if (delay > 0L) {
                    this.analytics.postDelayed(this.timeoutTask, delay);
                    this.postEventFor(SoundAction.PLAY_SOUND);
                } else {
                    this.postEventWith(SoundAction.STOP_SOUND, Boolean.FALSE);
                }
            }
        }
    }

    @Override
    public final void refreshOfferUi() {
        this.postEventWith(SoundAction.SET_MEASUREMENT, this.measurement);
        this.postEventWith(SoundAction.SET_OFFER_INFO, this.order);

        this.viewModel.rebuildMarkers();
        // The map is refit to the offer markers at a fixed zoom and set to follow.
        this.viewModel.setMode(3);
        this.viewModel.refresh(true, true);
    }

    @Override
    public final void onEvent(Event event) {
        StripeEvent stripeEvent = (StripeEvent) event;
        if (stripeEvent.kind == AppStateAction.CUSTOM) {
            CreditEvent credit = (CreditEvent) stripeEvent.payload;
            int ordinal = ((OfferAction) credit.kind).ordinal();
            // Cases go by OfferAction ordinal, so reordering that enum changes which handler runs.
            switch (ordinal) {
                case 0:
                    this.handleOfferAssignment();
                    break;
                case 1:
                    // A decline is reported before the screen closes.
                    this.offerComponent.declineOffer((OfferBooking) this.order);
                    this.close();
                    break;
                case 2:
                    this.close();
                    break;
            }
        } else {
            super.onEvent(event);
        }
    }
}
