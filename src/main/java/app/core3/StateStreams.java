/*
 * Keeps a StateSubject that holds the latest driver subscription info as an Optional, and exposes
 * a derived flow of it. The constructor subscribes a kind-0 OptionalEventForwarder to the menu's
 * subscription updates. It also subscribes a kind-1 forwarder to the orchestrator's queue, so
 * reset notifications clear the value to empty. observeChanges builds a new flow over that shared
 * subject on each call, mapped through a kind-10 SwitchFunction.
 */
package app.core3;

import app.util.FlowUtils;

import state.BannerState;

import app.factory2.ComponentHolder;

import disposables.CompositeDisposable;

import errors.ErrorHandler;

import flow.Flow;

import handlers.Callbacks;

import operators.MappedFlow;

import observers.ConsumerSubscriber;

import subjects.StateSubject;

import app.driver.ui.SwitchFunction;

public final class StateStreams {
    public final StateSubject subject;

    public StateStreams(BannerState menuModel, ComponentHolder orchestrator) {
        StateSubject subject = StateSubject.create();
        // The subject is assigned before the subscriptions, so the forwarders can push into it
        // even if a source emits while it is being subscribed.
        this.subject = subject;

        CompositeDisposable compositeDisposable = new CompositeDisposable(0);

        Flow updates = menuModel.menuState.handlers.subscriptionUpdates;
        OptionalEventForwarder bannerForwarder = new OptionalEventForwarder(this, 0);
        ErrorHandler errorHandler = Callbacks.ERROR_HANDLER;
        ConsumerSubscriber bannerSubscriber = new ConsumerSubscriber(bannerForwarder, errorHandler);
        updates.subscribe(bannerSubscriber);

        Flow orchestratorState = orchestrator.getQueue();
        OptionalEventForwarder orchestratorForwarder = new OptionalEventForwarder(this, 1);
        ConsumerSubscriber orchestratorSubscriber = new ConsumerSubscriber(orchestratorForwarder, errorHandler);
        orchestratorState.subscribe(orchestratorSubscriber);

        compositeDisposable.addAll(bannerSubscriber, orchestratorSubscriber);
    }

    public final Flow observeChanges() {
        SwitchFunction switchFunction = new SwitchFunction(10);
        StateSubject subjectRef = this.subject;
        MappedFlow filterFlow = new MappedFlow(subjectRef, switchFunction, 0);
        Flow flow = FlowUtils.create(filterFlow);
        return flow;
    }
}
