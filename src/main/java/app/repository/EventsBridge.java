package app.repository;

import subjects.Dispatcher;

/**
 * The profile screens' bridge to the app's event relay (AccountMergePresenter builds it over the root
 * component's dispatcher): publish() hands an event on to the relay.
 */
public final class EventsBridge {
    public final Dispatcher dispatcher;

    public EventsBridge(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Hands the event on to the app's relay. */
    @SuppressWarnings("unchecked")
    public final void publish(Object event) {
        dispatcher.onNext(event);
    }
}
