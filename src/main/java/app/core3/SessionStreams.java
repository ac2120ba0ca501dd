/*
 * Publishes the driver's status through a StateSubject. The constructor subscribes to the menu
 * state's status updates after distinct(). A kind-1 SubjectRelay then pushes each status it
 * receives into subject. The subscriber is given the shared error handler.
 */
package app.core3;

import state.BannerState;

import errors.ErrorHandler;

import flow.Flow;

import handlers.Callbacks;

import observers.ConsumerSubscriber;

import subjects.Dispatcher;
import subjects.StateSubject;

import app.collect.ObjectHashTable;

public final class SessionStreams {
    /**
     * Typed to DriverStatus; the kind-1 relay casts each incoming value to that type before
     * pushing it.
     */
    public final StateSubject<app.api.DriverStatus> subject = StateSubject.create();
    public final Dispatcher stateSubject = new Dispatcher();
    public boolean initialized = false;
    public final BannerState appState;

    public SessionStreams(BannerState appState) {
        this.appState = appState;

        Flow sourceFlow = appState.menuState.handlers.statusUpdates.distinct();
        SubjectRelay subjectRelay = new SubjectRelay(this.subject, 1);
        ErrorHandler errorHandler = Callbacks.ERROR_HANDLER;
        ConsumerSubscriber subscriber = new ConsumerSubscriber(subjectRelay, errorHandler);
        sourceFlow.subscribe(subscriber);

        new ObjectHashTable(16, 0).addElement(subscriber);
    }
}
