/*
 * Mirrors the two values of a DualValueSource into two StateSubjects: subject follows the first
 * value and subject2 the second. On each change from the source, a SourceMapper reads the matching
 * value again as an Optional, and a kind-0 SubjectRelay pushes it on. A third subscription hands
 * each item of the service's queue to a kind-15 CallbackDispatcher bound to this object.
 */
package app.core3;

import app.util.FlowUtils;

import app.factory2.ComponentHolder;

import disposables.CompositeDisposable;

import errors.ErrorHandler;

import flow.Flow;

import handlers.Callbacks;

import app.common.CallbackDispatcher;

import observers.ConsumerSubscriber;

import operators.MappedFlow;

import subjects.StateSubject;

import values.DualValueSource;

public final class SourceStreams {
    public final StateSubject subject = StateSubject.create();
    public final StateSubject subject2 = StateSubject.create();
    public final DualValueSource source;

    public SourceStreams(ComponentHolder service, DualValueSource source) {
        this.source = source;
        CompositeDisposable compositeDisposable = new CompositeDisposable(0);

        StateSubject changes1 = source.getChanges();
        SourceMapper mapper1 = new SourceMapper(source, 0);
        Flow flow1 = FlowUtils.create(new MappedFlow(changes1, mapper1, 3));
        SubjectRelay relay1 = new SubjectRelay(subject, 0);
        ErrorHandler errorHandler = Callbacks.ERROR_HANDLER;
        ConsumerSubscriber subscriber1 = new ConsumerSubscriber(relay1, errorHandler);
        flow1.subscribe(subscriber1);

        // The second chain calls getChanges again and subscribes on its own, so each subject is
        // refreshed by its own mapper on every change it receives.
        StateSubject changes2 = source.getChanges();
        SourceMapper mapper2 = new SourceMapper(source, 1);
        Flow flow2 = FlowUtils.create(new MappedFlow(changes2, mapper2, 3));
        SubjectRelay relay2 = new SubjectRelay(subject2, 0);
        ConsumerSubscriber subscriber2 = new ConsumerSubscriber(relay2, errorHandler);
        flow2.subscribe(subscriber2);

        Flow flow3 = service.getQueue();
        CallbackDispatcher handler3 = new CallbackDispatcher(this, 15);
        ConsumerSubscriber subscriber3 = new ConsumerSubscriber(handler3, errorHandler);
        flow3.subscribe(subscriber3);

        compositeDisposable.addAll(subscriber1, subscriber2, subscriber3);
    }
}
