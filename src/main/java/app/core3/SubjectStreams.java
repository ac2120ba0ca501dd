/*
 * Keeps a StateSubject that holds the latest driver statistics aggregation as an Optional. The
 * value is cleared to empty on each reset notification from the orchestrator's queue. The
 * constructor subscribes two OptionalResultForwarders: kind 0 on the statistics adapter's target
 * dispatcher and kind 1 on that queue. observeFor derives a separate per-period flow from this
 * single subject.
 */
package app.core3;

import app.providers.ActionHandler;

import adapters.StatisticsAdapter;

import app.api.StatsPeriod;

import app.util.FlowUtils;

import app.factory2.ComponentHolder;

import disposables.CompositeDisposable;

import errors.ErrorHandler;

import flow.Flow;

import handlers.Callbacks;

import app.common.CallbackDispatcher;


import observers.ConsumerSubscriber;

import operators.MappedFlow;

import subjects.Dispatcher;
import subjects.StateSubject;

import app.driver.ui.SwitchFunction;

public final class SubjectStreams {
    public final StateSubject subject;

    public SubjectStreams(StatisticsAdapter statistics, ComponentHolder orchestrator) {
        StateSubject subject = StateSubject.create();
        this.subject = subject;

        CompositeDisposable compositeDisposable = new CompositeDisposable(0);

        Flow statisticsEvents = (Dispatcher) statistics.target;
        OptionalResultForwarder forwarder1 = new OptionalResultForwarder(this, 0);
        ErrorHandler errorHandler = Callbacks.ERROR_HANDLER;
        ConsumerSubscriber subscriber1 = new ConsumerSubscriber(forwarder1, errorHandler);
        statisticsEvents.subscribe(subscriber1);

        Flow orchestratorState = orchestrator.getQueue();
        OptionalResultForwarder forwarder2 = new OptionalResultForwarder(this, 1);
        ConsumerSubscriber subscriber2 = new ConsumerSubscriber(forwarder2, errorHandler);
        orchestratorState.subscribe(subscriber2);

        compositeDisposable.addAll(subscriber1, subscriber2);
    }

    /**
     * Chains three stages over the shared subject: a kind-10 SwitchFunction, a kind-11
     * ActionHandler transform, and a stage whose kind-16 CallbackDispatcher is bound to period.
     * Each call builds its own chain, so different periods never share one.
     */
    public final Flow observeFor(StatsPeriod period) {
        SwitchFunction switchMapFunction = new SwitchFunction(10);
        StateSubject periodSubject = this.subject;
        MappedFlow filteredFlow = new MappedFlow(periodSubject, switchMapFunction, 0);
        Flow flow2 = FlowUtils.create(filteredFlow).transform(new ActionHandler(11));
        CallbackDispatcher resultCallback = new CallbackDispatcher(period, 16);
        MappedFlow mappedFlow = new MappedFlow(flow2, resultCallback, 5);
        Flow mappedResult = FlowUtils.create(mappedFlow);
        return mappedResult;
    }
}
