/*
 * Keeps a StateSubject that holds the latest driver ladder as an Optional. The constructor
 * subscribes two OptionalValueForwarders. Kind 0 listens on the model's target dispatcher and
 * wraps each ladder. Kind 1 listens on the orchestrator's queue and pushes an empty Optional for
 * each reset notification. Both subscribers are given the shared Callbacks.ERROR_HANDLER.
 */
package app.core3;

import app.analytics2.MultiPurposeAdapter;

import app.factory2.ComponentHolder;

import disposables.CompositeDisposable;

import errors.ErrorHandler;

import flow.Flow;

import handlers.Callbacks;

import observers.ConsumerSubscriber;

import subjects.Dispatcher;
import subjects.StateSubject;

public final class PresenceStreams {
    public final StateSubject subject;

    public PresenceStreams(MultiPurposeAdapter model, ComponentHolder orchestrator) {
        StateSubject subject = StateSubject.create();
        // The subject is assigned before either subscription, because the forwarders write to
        // owner.subject and a source may emit while it is being subscribed.
        this.subject = subject;

        CompositeDisposable compositeDisposable = new CompositeDisposable(0);

        Flow modelEvents = (Dispatcher) model.target;
        OptionalValueForwarder forwarder1 = new OptionalValueForwarder(this, 0);
        ErrorHandler errorHandler = Callbacks.ERROR_HANDLER;
        ConsumerSubscriber subscriber1 = new ConsumerSubscriber(forwarder1, errorHandler);
        modelEvents.subscribe(subscriber1);

        Flow orchestratorState = orchestrator.getQueue();
        OptionalValueForwarder forwarder2 = new OptionalValueForwarder(this, 1);
        ConsumerSubscriber subscriber2 = new ConsumerSubscriber(forwarder2, errorHandler);
        orchestratorState.subscribe(subscriber2);

        compositeDisposable.addAll(subscriber1, subscriber2);
    }
}
