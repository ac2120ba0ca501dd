package app.viewmodel;

import app.core3.ViewModelStreams;
import flow.Flow;

/**
 * The scheduled jobs screen's source of orders (PreorderListScreen.appContainer's provider;
 * OrderEventHandler's ORDER branch keeps the active ones): the session's order collections
 * (app.core3.ViewModelStreams.sources, the collections of app.booking3.OrderBooking that
 * app.wrap.ViewDelegate.getStream reads), the current one first and again on each push.
 */
public final class DefaultViewModelContainer {
    public final ViewModelStreams streams;

    public DefaultViewModelContainer(ViewModelStreams streams) {
        this.streams = streams;
    }

    /** The order collections as they are pushed. */
    public Flow observeItems() {
        return Flow.from(streams.sources.events.observe());
    }
}
