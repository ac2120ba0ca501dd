/*
 * Holds a page subject, a HashMap cache and the given EventWiring, and on construction registers
 * an ItemMapper under id 963 on the MessageRouter, using a TransactionMapper of kind 1.
 */
package app.common;

import java.util.HashMap;

import app.inject.MessageRouter;
import app.mapping.TransactionMapper;
import app.list2.ItemMapper;
import subjects.Dispatcher;
import events.wiring.EventWiring;

public final class PageCacheRegistry {
    public final Dispatcher pageSubject;
    public final EventWiring store;
    public final HashMap cache;

    public PageCacheRegistry(MessageRouter client, EventWiring store) {
        this.pageSubject = new Dispatcher();
        this.cache = new HashMap<>();
        this.store = store;
        final TransactionMapper mapper = new TransactionMapper(1);
        // The registry passes itself to the handler before its constructor returns, which is why
        // pageSubject, cache and store are assigned first.
        client.addHandler(963, new ItemMapper(5, this, mapper));
    }
}
