/*
 * Bundles many small callbacks into one class. Each instance pairs a target object with an integer
 * kind, and every callback method casts target, and usually the argument, to the types its
 * behaviour needs. accept and transform switch on kind, so one constructor call decides whether
 * the instance logs an error, resyncs the clock, prices a fee or builds an offer. The other
 * callback methods ignore kind and assume one fixed target type. A kind or target that does not
 * fit the invoked method fails only at call time, as a ClassCastException. Both fields are final,
 * so every effect lands on target or on the passed value.
 */
package app.dispatch8;

import com.google.android.gms.internal.measurement.b4_2;

import app.account.ProfilePresenter;

import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver;
import app.analytics2.MultiPurposeAdapter;

import analytics3.ForegroundStateTracker;
import analytics3.UserPropertiesPlugin;

import app.api.ApiFee;
import app.api.ApiFeeValue;
import app.api.CardType;
import app.api.DeleteProfileResponse;
import app.api.DriverStatus;
import app.api.FeeType;
import app.api.OrderDetails;
import app.api.SpecialTripPrice;
import app.api.Tariff;

import binding.BindableAdapter;
import diff.DiffListener;

import app.binding3.ContentLoader;
import app.binding3.RecordLoader;
import app.binding3.StatusLoader;
import app.binding3.TagIndex;

import app.binding4.Callback;
import app.binding4.TimeLineBinder;

import camera.control.CaptureSession;

import app.comm.ClientConnectionManager;
import app.comm.ManagedConnection;
import app.comm.ManagedSocketConnection;
import app.comm.MappingFunction;

import rx.Preloader;
import rx.RuleApplier;

import app.compare.ComparatorHolder;

import app.connection.BaseConnectionManager;

import app.connectivity.ScreenController;

import app.context.AppContext;

import controller.BaseController;
import event.Event;

import shared.TaggedDelegate;

import app.core4.ListMerger;

import e70.CoroutineUtils;

import crashreport.OfferState;

import app.dispatch4.IdentityPredicate;

import app.driver.core.MultiDispatcher;

import viewbinding.Action;

import io.reactivex.rxjava3.disposables.Disposable;

import app.driver.CompletionNotifier;
import app.driver.router.LocationAwareRouter;

import app.alerts.ErrorFormat;

import app.functions.ErrorListener;
import app.functions.ResultListener;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import app.gateway.KeyedItems;

import app.handlers.BaseSessionHandler;

import images.ImageLoader;

import g0.v0;
import g0.u0_2;

import app.list2.ItemMapper;

import app.logging.Logger2;

import app.map.StatePredicate;

import messaging.EnvelopeLogListener;
import commands.CommandSender;
import app.messaging.MessageSubscriber;

import app.model2.RequestParams;
import pairs.PairedList;

import app.model3.CurrencyCode;
import app.model3.Identifier;
import app.model3.Location;
import app.model3.Money;
import app.model3.ResponseEntry;
import app.model3.Route;

import app.notifications.ServiceLifecycleTask;

import payment2.CreditCardPayment;
import payment2.PaymentMethod;

import app.pricing.LogMessageSupplier;
import app.pricing.PriceMultiplierFunction;

import d50.a_2;
import flow.Flow;
import d50.h_2;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableOperator;
import m50.k;
import io.reactivex.rxjava3.internal.operators.completable.CompletableToSingle;
import q50.g0_2;
import app.reactive.maybe.DeferredFlowable;
import app.reactive.maybe.JustFlowable;
import app.reactive.maybe.JustMaybe;
import o50.r_2;

import messages.RideWrapper;
import app.ride.processor.RideProcessor;
import app.ride.processor.RideProcessorHolder;
import app.ride.processor.SessionResetTask;

import offerstatus.OfferStatusValue;

import app.account.AccountSource;

import app.session2.SessionManager2;

import app.shell.ComponentContainer;

import app.startup.StartupHelper;

import app.inject.MessageRouter;

import app.task2.DispatchTask;

import app.timesync.TimeSync;

import timing.MidpointBounds;

import app.ui.widgets.AvatarView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;

import app.ui5.ControlsScreen;
import app.ui5.StatusControls;

import app.util.FlowUtils;
import app.util.ImageProxy;

import driver.ui.ViewModelGetter;

import app.zsl.ZslControl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Shared callback implementation; {@code kind} selects which behaviour each callback runs for {@code target}.
 */
public final class ActionHandler implements ResultListener, ErrorListener, BindableAdapter, Resolver, u0_2, CompletableOperator, Callback {

    /**
     * The object every callback acts on. Its runtime type must match the cast made by the chosen
     * kind or method.
     */
    public final Object target;

    /**
     * Chooses the branch in accept and transform. A value with no case of its own is not rejected;
     * it falls to that method's default branch.
     */
    public final int kind;

    /**
     * The completable is not kept; this form always builds kind 16 around the notifier, which
     * apply expects as target.
     */
    public ActionHandler(a_2 deferred, CompletionNotifier completionNotifier) {
        kind = 16;
        target = completionNotifier;
    }

    /**
     * Ignores kind and hides the TimeLineBinder in target by clearing its visible flag.
     */
    @Override
    public void changed() {
        ((TimeLineBinder) target).visible = false;
    }

    /**
     * The expected type of value depends on kind: a Throwable, Boolean, Preloader, Event,
     * DriverStatus or controller. Every kind not listed, including kinds meant for transform, runs
     * the BaseConnectionManager logging branch.
     */
    @Override
    public void accept(Object value) {
        switch (kind) {
            // Only logs the failure; nothing is retried or rethrown.
            case 0:
                PhoneResult phoneResult = (PhoneResult) target;
                Throwable throwable = (Throwable) value;
                Logger2 logger2 = (Logger2) phoneResult.logger;
                logger2.logError("Update status Failed.", throwable);
                break;
            // Any value restarts the connection, since the Preloader is only cast. disconnect runs
            // before connect, so the old connection is dropped before a new one opens.
            case 8:
                ClientConnectionManager clientConnectionManager = (ClientConnectionManager) target;
                Preloader preloader = (Preloader) value;
                clientConnectionManager.disconnect();
                clientConnectionManager.connect();
                break;
            // The closed check stops a repeated error from closing an already closed connection a
            // second time.
            case 9:
                ManagedConnection managedConnection = (ManagedConnection) target;
                Throwable throwable2 = (Throwable) value;
                if (!managedConnection.closed) {
                    managedConnection.closeConnection();
                }
                break;
            // Only a true value acts. False leaves the offset and the queue of pending locations
            // untouched.
            case 10:
                TimeSync timeSync = (TimeSync) target;
                Boolean bool = (Boolean) value;
                LinkedList linkedList = timeSync.pending;
                if (bool.booleanValue()) {
                    timeSync.synced = true;
                    // The offset is wall time plus the bounds midpoint minus this clock reading.
                    // For example, wall time 1000, midpoint 40 and clock 900 give an offset of
                    // 140.
                    long longValue2 = ((Long) timeSync.clock.get()).longValue();
                    MidpointBounds midpointBounds = timeSync.bounds;
                    long currentTimeMillis = System.currentTimeMillis();
                    synchronized (midpointBounds) {
                        // low above high means no bounds have been recorded. The RuntimeException
                        // then leaves the offset and the pending queue unchanged, although synced
                        // is already true.
                        if (midpointBounds.low > midpointBounds.high) {
                            throw new RuntimeException("TimeSyncer is not initialized");
                        }
                        currentTimeMillis += midpointBounds.midpoint();
                    }
                    timeSync.offset = currentTimeMillis - longValue2;
                    // Locations queued before the clock was synced are sent now.
                    Iterator it = linkedList.iterator();
                    while (it.hasNext()) {
                        timeSync.dispatch((Location) it.next());
                    }
                    // Clearing after the drain keeps a later true value from sending the same
                    // locations again.
                    linkedList.clear();
                    break;
                }
                break;
            case 18:
                ((BaseController) target).onEvent((Event) value);
                break;
            // A null value means normal completion and anything else an error. downstream is
            // cleared afterwards, so it is signalled at most once, and a call with no downstream
            // does nothing.
            case 21:
                MessageSubscriber messageSubscriber = (MessageSubscriber) target;
                Throwable error = (Throwable) value;
                if (messageSubscriber.downstream != null) {
                    if (error == null) {
                        messageSubscriber.downstream.onComplete();
                    } else {
                        messageSubscriber.downstream.onError(error);
                    }
                    messageSubscriber.downstream = null;
                    break;
                }
                break;
            // Any Preloader, or null, triggers a refresh of the analytics group; the value itself
            // is never read.
            case 23:
                UserPropertiesPlugin userPropertiesPlugin = (UserPropertiesPlugin) target;
                Preloader preloader2 = (Preloader) value;
                userPropertiesPlugin.refreshAnalyticsGroup();
                break;
            // Only updates the tracker held in the task's resource. The Boolean is unboxed, so
            // null throws NullPointerException, but true and false behave the same.
            case 24:
                ServiceLifecycleTask serviceLifecycleTask = (ServiceLifecycleTask) target;
                Boolean bool2 = (Boolean) value;
                ForegroundStateTracker foregroundStateTracker = (ForegroundStateTracker) serviceLifecycleTask.resource;
                bool2.booleanValue();
                foregroundStateTracker.update();
                break;
            case 25:
                UserPropertiesPlugin userPropertiesPlugin2 = (UserPropertiesPlugin) target;
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                userPropertiesPlugin2.getClass();
                // Stores connectivity as the string true or false.
                userPropertiesPlugin2.setUserProperty("HAS_INTERNET", String.valueOf(booleanValue2));
                break;
            case 26:
                LocationAwareRouter locationAwareRouter = (LocationAwareRouter) target;
                DriverStatus driverStatus = (DriverStatus) value;
                // Repeating the same status does nothing, so the router refreshes only on a real
                // change.
                if (driverStatus != locationAwareRouter.settings) {
                    locationAwareRouter.settings = driverStatus;
                    // firstCheck is true for ONLINE, BUSY and BUSY_AVAILABLE_FOR_JOB, and false
                    // for every other status.
                    locationAwareRouter.firstCheck = driverStatus == DriverStatus.ONLINE || driverStatus == DriverStatus.BUSY || driverStatus == DriverStatus.BUSY_AVAILABLE_FOR_JOB;
                    locationAwareRouter.refresh(false);
                    break;
                }
                break;
            case 27:
                StartupHelper startupHelper = (StartupHelper) target;
                BaseController baseController = (BaseController) value;
                // The controller state is recorded before the launch check. The cast requires the
                // controller to be a ProfilePresenter, and launch runs only when its rightToLeft
                // flag is set.
                startupHelper.state.controllerState = baseController.currentState();
                if (((ProfilePresenter) baseController).rightToLeft) {
                    startupHelper.launch();
                    break;
                }
                break;
            default:
                // The logger receives a LogMessageSupplier over the manager and the event, not a
                // finished string.
                BaseConnectionManager baseConnectionManager = (BaseConnectionManager) target;
                Event controllerEvent = (Event) value;
                baseConnectionManager.logger.logLazy(new LogMessageSupplier(2, baseConnectionManager, controllerEvent));
                break;
        }
    }

    /**
     * Returns a wrapped completable, flowable or Optional chosen by kind. Unlisted kinds fall to
     * the default branch, which sends a response over a socket.
     */
    @Override
    public Object transform(Object obj) {
        switch (kind) {
            case 1:
                CardsInteractor baseDialog = (CardsInteractor) target;
                Collection collection = (HashSet) obj;
                baseDialog.getClass();
                a_2 completable;
                // An empty set returns the completable built from k.a and never touches the tag
                // store. Otherwise the tags are streamed through a MultiDispatcher bound to the
                // index's store.
                if (!collection.isEmpty()) {
                    TagIndex tagIndex = (TagIndex) baseDialog.tagIndex;
                    tagIndex.getClass();
                    Flow flow = Flow.fromCollection(collection);
                    MessageRouter tagStore = tagIndex.store;
                    // A missing store fails here, while the completable is built, not later inside
                    // the stream.
                    Objects.requireNonNull(tagStore);
                    MultiDispatcher dispatcher = new MultiDispatcher(tagStore, 4);
                    completable = FlowUtils.wrapCompletable(new g0_2(flow, dispatcher));
                } else {
                    completable = FlowUtils.wrapCompletable(k.a);
                }
                return completable;
            case 2:
                TaggedDelegate taggedDelegate = (TaggedDelegate) target;
                DeleteProfileResponse deleteProfileResponse = (DeleteProfileResponse) obj;
                taggedDelegate.getClass();
                h_2 flowable;
                // A failed deletion yields a flowable built from the failure reason. A successful
                // one resets the session through two SessionResetTask steps combined by the ride
                // processor.
                if (!deleteProfileResponse.success) {
                    flowable = h_2.j(deleteProfileResponse.reason);
                } else {
                    RideProcessor rideProcessor = ((RideProcessorHolder) ((MultiPurposeAdapter) taggedDelegate.second).target).processor;
                    SessionManager2 sessionManager2 = rideProcessor.authManager;
                    Objects.requireNonNull(sessionManager2);
                    h_2 deferred = rideProcessor.combineSources(new SessionResetTask(sessionManager2, 0), new SessionResetTask(sessionManager2, 1));
                    deferred.getClass();
                    // A source that is already a JustMaybe is unwrapped straight into a
                    // JustFlowable; any other source is wrapped in a DeferredFlowable.
                    if (deferred instanceof JustMaybe) {
                        flowable = FlowUtils.wrapMaybe(new JustFlowable(((JustMaybe) deferred).value));
                    } else {
                        flowable = FlowUtils.wrapMaybe(new DeferredFlowable(deferred, 4));
                    }
                }
                return flowable;
            case 3:
                return ((StatusLoader) target).load((Identifier) obj);
            // Cases 3 to 5 pass the identifier unchanged to the status, content or record loader
            // in target and return the loader's result.
            case 4:
                return ((ContentLoader) target).load((Identifier) obj);
            case 5:
                return ((RecordLoader) target).load((Identifier) obj);
            // Computes the transactional fee on the amount in target: all fixed amounts plus the
            // amount times the summed percentages, rounded. For example, 1000 with values (50,
            // 1.5) and (20, 0.5) gives 70 + round(1000 × 2.0 / 100) = 90.
            case 6:
                Money money = (Money) target;
                ApiFee apiFee = (ApiFee) obj;
                Money money2 = null;
                // A null amount, a null fee or any fee type other than TRANSACTIONAL yields an
                // empty Optional.
                if (money != null && apiFee != null && apiFee.type == FeeType.TRANSACTIONAL) {
                    long fixedTotal = 0;
                    List<ApiFeeValue> list = apiFee.values;
                    // A null values list counts as no entries, so the total is 0 and the result is
                    // empty.
                    if (list == null) {
                        list = Collections.EMPTY_LIST;
                    }
                    double percentTotal = 0.0;
                    for (ApiFeeValue apiFeeValue : list) {
                        fixedTotal += apiFeeValue.amount;
                        percentTotal += apiFeeValue.percent;
                    }
                    long total = Math.round(money.amount.longValue() * percentTotal / 100.0d) + fixedTotal;
                    // Only a positive total becomes Money, in target's currency; zero or a
                    // negative total gives Optional.empty().
                    if (total > 0) {
                        money2 = new Money(Long.valueOf(total), money.currency);
                    }
                }
                return Optional.ofNullable(money2);
            case 7:
                ExtraOptions extraOptions = (ExtraOptions) target;
                KeyedItems keyedItems = (KeyedItems) obj;
                extraOptions.getClass();
                Identifier identifier = keyedItems.second;
                // The first session item is combined with the identifier from the keyed items
                // through a RuleApplier, and the pair is wrapped in r_2.
                h_2 sessionFlowable = ((AccountSource) extraOptions.source).session().firstItem();
                RuleApplier ruleApplier = new RuleApplier(29, extraOptions, identifier);
                sessionFlowable.getClass();
                return FlowUtils.wrapMaybe(new r_2(sessionFlowable, ruleApplier, 0));
            case 12:
                OfferState offerState;
                RideWrapper rideWrapper = (RideWrapper) target;
                PairedList pairedList = (PairedList) obj;
                Optional optional = (Optional) pairedList.first;
                List list2 = (List) pairedList.second;
                // An empty route list or a missing order gives OfferState.EMPTY. Missing tariff
                // options give a state that keeps only the list. Otherwise an estimated route is
                // chosen.
                if (list2.isEmpty() || !optional.isPresent()) {
                    offerState = OfferState.EMPTY;
                } else {
                    Tariff options = rideWrapper.getOptions();
                    if (options != null) {
                        // Copies distance, duration, route and legs from each status into a new
                        // Route, because the pricing helpers take Route objects.
                        ArrayList arrayList = new ArrayList(list2.size());
                        for (OfferStatusValue routeInfo : (List<OfferStatusValue>) list2) {
                            routeInfo.getClass();
                            Route route = new Route();
                            route.distance = routeInfo.distance;
                            route.duration = routeInfo.duration;
                            route.route = routeInfo.route;
                            route.routeLegs = routeInfo.routeLegs;
                            arrayList.add(route);
                        }
                        ArrayList paymentMethodTypes = ((OrderDetails) optional.get()).paymentMethodTypes;
                        CurrencyCode currencyCode = CurrencyCode.USD;
                        double rate = rideWrapper.getRate();
                        Optional estimate;
                        SpecialTripPrice specialTripPrice = options.specialTripPrice;
                        // Without a special price, or with a limited one, regular pricing applies.
                        // A list that ListMerger.isTrivial accepts is priced once with no route.
                        // Otherwise each route is priced and filtered, and the minimum by the
                        // comparator is kept.
                        if (specialTripPrice == null || specialTripPrice.limited) {
                            estimate = ListMerger.isTrivial(arrayList) ? CoroutineUtils.calculatePrice(options, null, rate) : arrayList.stream().map(new PriceMultiplierFunction(options, rate)).filter(new StatePredicate(9)).map(new ViewModelGetter(2)).min(new ComparatorHolder(5));
                        } else {
                            // An unlimited special price skips route pricing. It uses the fixed
                            // special cost in USD, the first route (or null for an empty list) and
                            // an empty list.
                            Route route2 = (Route) (arrayList.size() > 0 ? arrayList.get(0) : null);
                            List emptyList = Collections.EMPTY_LIST;
                            boolean applicable = CoroutineUtils.isApplicable(options, emptyList);
                            Money money3 = new Money(options.specialTripPrice.specialCost, currencyCode);
                            estimate = Optional.of(new RequestParams(money3, route2, applicable, emptyList, 1.0d));
                        }
                        // The estimate is mapped with the tariff and payment method types and then
                        // reduced to a Route. An empty estimate stays empty through both maps.
                        Optional mapped = estimate.map(new ItemMapper(3, options, paymentMethodTypes)).map(new MappingFunction(8));
                        Route route3 = (Route) mapped.orElse(null);
                        // With no estimate the offer falls back to NONE, never null.
                        offerState = new OfferState(list2, options, route3 == null ? OfferStatusValue.NONE : new OfferStatusValue(route3));
                    } else {
                        // Without tariff options the state keeps the list but has neither options
                        // nor offer.
                        offerState = new OfferState(list2, null, null);
                    }
                }
                return offerState;
            case 17:
                a_2 deferred2 = (a_2) target;
                // The completable in target becomes a single that emits obj on completion. A null
                // obj is rejected immediately with a message naming completionValue.
                Objects.requireNonNull(obj, "completionValue is null");
                return FlowUtils.wrapValue(new CompletableToSingle(deferred2, null, obj));
            case 20:
                return ((EnvelopeLogListener) target).run((BaseSessionHandler) obj);
            default:
                CommandSender messageSender = (CommandSender) target;
                ResponseEntry responseEntry = (ResponseEntry) obj;
                ((ManagedSocketConnection) messageSender.connection).send(responseEntry);
                return FlowUtils.wrapCompletable(k.a);
        }
    }

    /**
     * Ignores kind and queues the latest frame in the ZslControl buffer. A null frame is skipped.
     * An IllegalStateException while acquiring it is logged and not propagated.
     */
    @Override
    public void onImageAvailable(v0 imageProxy) {
        ZslControl zslControl = (ZslControl) target;
        zslControl.getClass();
        try {
            ImageProxy frame = imageProxy.g();
            if (frame != null) {
                zslControl.imageBuffer.enqueue(frame);
            }
        } catch (IllegalStateException e) {
            b4_2.k("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    /**
     * Ignores kind and fills one card row: the icon from the card type, the holder name, the last
     * digits, the active and flag indicators, and a status label.
     */
    @Override
    public void bind(Object value, DiffListener diffListener) {
        ScreenController screenController = (ScreenController) target;
        CreditCardPayment creditCardPayment = (CreditCardPayment) value;
        PaymentMethod paymentMethod = (PaymentMethod) diffListener;
        AppContext appContext = screenController.context;
        ControlsScreen controlsScreen = (ControlsScreen) paymentMethod;
        AvatarView avatarView = controlsScreen.avatar;
        ImageLoader imageLoader = screenController.imageLoader;
        CardType cardType = creditCardPayment.holderType;
        boolean expired = creditCardPayment.expired;
        boolean saved = creditCardPayment.saved;
        ErrorFormat.bindIcon(imageLoader, com.bumptech.glide.c_2.p(cardType), avatarView);
        TextValueView textValueView = controlsScreen.statusText;
        TextViewPresenter textViewPresenter = controlsScreen.holderNameView;
        String holderName = creditCardPayment.holderName;
        textViewPresenter.getClass();
        textViewPresenter.setText2(holderName);
        StatusControls statusControls = controlsScreen.digitsView;
        String lastDigits = creditCardPayment.lastDigits;
        statusControls.getClass();
        statusControls.setText(lastDigits);
        statusControls.setMode(creditCardPayment.verified ? Action.ERROR : Action.NORMAL);
        controlsScreen.activeIndicator.setVisible(creditCardPayment.active);
        controlsScreen.flagsIndicator.setVisible(expired || creditCardPayment.defaultCard || saved);
        // The label shows for saved or expired cards, and saved wins: a card that is both shows
        // the saved label. A card that is neither hides it.
        if (saved || expired) {
            textValueView.setVisible(true);
            textValueView.setText(saved ? appContext.strings().savedLabel() : appContext.strings().expiredLabel());
            return;
        }
        textValueView.setVisible(false);
    }

    /**
     * Ignores kind and runs the notifier when the operator is applied. On success the subscriber
     * is returned unchanged and receives upstream signals directly.
     */
    @Override
    public CompletableObserver apply(CompletableObserver subscriber) {
        CompletionNotifier completionNotifier = (CompletionNotifier) target;
        try {
            completionNotifier.run();
            return subscriber;
        } catch (Throwable error) {
            // On failure the subscriber gets onSubscribe before onError, as the RxJava protocol
            // requires. The returned empty observer then absorbs whatever upstream emits.
            io.reactivex.rxjava3.functions.Action noop = IdentityPredicate.noop;
            subscriber.onSubscribe(Disposable.fromAction(noop));
            subscriber.onError(error);
            return new EmptyCompletableObserver();
        }
    }

    /**
     * Ignores kind and hands the completer to a DispatchTask on the session's executor, so that
     * task resolves the future later. The returned string only labels the future.
     */
    @Override
    public Object attachCompleter(Completer futureCompleter) {
        CaptureSession captureSession = (CaptureSession) target;
        captureSession.executor.execute(new DispatchTask(8, captureSession, futureCompleter));
        return "updateSessionConfigAsync";
    }

    /**
     * No check ties kind to the type of target; a mismatch appears only when a callback runs.
     */
    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
