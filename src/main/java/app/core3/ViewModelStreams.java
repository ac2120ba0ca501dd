/*
 * Connects a session's state streams to its settings container and sends the results back into the
 * session. The session's four dispatchers, the holder's queue and the lookup cache's dispatcher
 * each go through a StateMapper bound to settings, with kinds 1 to 6 in that order. The settings'
 * driver, status and order streams reach EventHandlers bound to the session. The filter stream,
 * seeded with the current filters, reaches a kind-0 EventHandler after an ActionHandler and
 * distinct(). Every subscriber is given the shared error handler.
 */
package app.core3;

import java.util.ArrayList;

import app.providers.ActionHandler;

import app.tasks.SessionState;

import app.util.FlowUtils;

import app.factory2.ComponentHolder;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import errors.ErrorHandler;

import events.wiring.ServiceContainer;
import filters.StateMapper;

import flow.Flow;

import handlers.Callbacks;

import app.common.CallbackDispatcher;

import observers.ConsumerSubscriber;

import operators.SubjectSource;
import operators.MappedFlow;

import subjects.Dispatcher;

public final class ViewModelStreams {
    public final SessionState model;
    public final ServiceContainer settings;
    /**
     * Receives the values of the session's fourth dispatcher once they have passed the kind-4
     * StateMapper and the kind-21 callback.
     */
    public final Dispatcher eventSubject = new Dispatcher();
    /** The streams of the session's order collection (ViewDelegate.getStream reads its latest value). */
    public final OrderCollectionStreams sources;

    /**
     * The updates of the session's orders (PaymentSummaryController's paymentApi.orderUpdates, which it
     * filters by its order id, FilterFunction 4, as ViewDelegate.observeItems filters the same stream):
     * each changed order booking, sources.primary.
     */
    public Dispatcher getOrderUpdates() {
        return sources.primary;
    }

    public ViewModelStreams(ServiceContainer settings, SessionState model, ComponentHolder holder, ItemLookup lookup) {
        CompositeDisposable compositeDisposable = new CompositeDisposable(0);
        this.settings = settings;
        this.model = model;
        this.sources = model.controller.streams;

        Dispatcher firstSubject = model.firstSubject;
        StateMapper stateMapper1 = new StateMapper(settings, 1);
        Disposable subscriber1 = FlowUtils.toFlow(new SubjectSource(firstSubject, stateMapper1)).toSubscription();

        Dispatcher secondSubject = model.secondSubject;
        StateMapper stateMapper2 = new StateMapper(settings, 2);
        Disposable subscriber2 = FlowUtils.toFlow(new SubjectSource(secondSubject, stateMapper2)).toSubscription();

        Dispatcher thirdSubject = model.thirdSubject;
        StateMapper stateMapper3 = new StateMapper(settings, 3);
        Disposable subscriber3 = FlowUtils.toFlow(new SubjectSource(thirdSubject, stateMapper3)).toSubscription();

        Dispatcher fourthSubject = model.fourthSubject;
        StateMapper stateMapper4 = new StateMapper(settings, 4);
        // Unlike the other StateMapper chains, this one maps through the mapper and passes each
        // result on to a kind-21 CallbackDispatcher bound to eventSubject.
        Flow flow4 = FlowUtils.create(new MappedFlow(fourthSubject, stateMapper4, 1));
        CallbackDispatcher callback4 = new CallbackDispatcher(this.eventSubject, 21);
        ErrorHandler errorHandler = Callbacks.ERROR_HANDLER;
        ConsumerSubscriber subscriber4 = new ConsumerSubscriber(callback4, errorHandler);
        flow4.subscribe(subscriber4);

        Dispatcher queue = holder.getQueue();
        StateMapper stateMapper5 = new StateMapper(settings, 5);
        Disposable subscriber5 = FlowUtils.toFlow(new SubjectSource(queue, stateMapper5)).toSubscription();

        Flow flow6 = (Dispatcher) lookup.cache.dispatcher;
        StateMapper stateMapper6 = new StateMapper(settings, 6);
        // Here the kind-6 StateMapper is itself the consumer, so it receives each raw value from
        // the lookup cache's dispatcher.
        ConsumerSubscriber subscriber6 = new ConsumerSubscriber(stateMapper6, errorHandler);
        flow6.subscribe(subscriber6);

        Flow flow7 = settings.driverUpdates;
        EventHandler handler7 = new EventHandler(model, 1);
        ConsumerSubscriber subscriber7 = new ConsumerSubscriber(handler7, errorHandler);
        flow7.subscribe(subscriber7);

        Flow flow8 = settings.statusUpdates;
        // The status stream uses the same EventHandler kind, 1, as the driver stream, so both
        // streams reach the session through the same handling.
        EventHandler handler8 = new EventHandler(model, 1);
        ConsumerSubscriber subscriber8 = new ConsumerSubscriber(handler8, errorHandler);
        flow8.subscribe(subscriber8);

        // The server's order disposals (ActionConsumer 15's order id and change reason).
        Flow flow9 = settings.orderEvents;
        EventHandler handler9 = new EventHandler(model, 2);
        ConsumerSubscriber subscriber9 = new ConsumerSubscriber(handler9, errorHandler);
        flow9.subscribe(subscriber9);

        // The filters are the session's order bookings: each list the collection publishes.
        model.controller.streams.events.observe().subscribe(settings.filterUpdates);
        Flow filters = observe();
        ActionHandler actionHandler10 = new ActionHandler(20);
        Flow distinctFlow10 = FlowUtils.create(new MappedFlow(filters, actionHandler10, 3)).distinct();
        EventHandler handler10 = new EventHandler(model, 0);
        ConsumerSubscriber subscriber10 = new ConsumerSubscriber(handler10, errorHandler);
        distinctFlow10.subscribe(subscriber10);

        compositeDisposable.addAll(subscriber1, subscriber2, subscriber3, subscriber4, subscriber5, subscriber6, subscriber7, subscriber8, subscriber9, subscriber10);
    }

    /**
     * Each call takes a fresh snapshot of the controller's current filters and emits it, followed
     * by every value later sent on filterUpdates. For example, with current filters [A] and a
     * later update [A, B], a subscriber gets [A] and then [A, B].
     */
    public final Flow observe() {
        ServiceContainer settings = this.settings;
        Dispatcher filterSubject = settings.filterUpdates;
        ArrayList filters = settings.controller.currentFilters();
        return Flow.merge(Flow.just(filters), filterSubject);
    }
}
