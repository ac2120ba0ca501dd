/*
 * Owns the subjects and paging state for notifications and connects them to the MessageRouter at
 * construction. Three message ids get EventDispatcher kinds 0, 1 and 2, and the NOTIFICATION
 * object type gets an ActionConsumer. PagedDataSupplier reads the paging fields and replaces
 * pendingPage.
 */
package app.common;

import app.api.ObjectType;

import app.inject.MessageRouter;
import app.mapping.TransactionMapper;
import app.map.ActionConsumer;
import d60.d_2;
import subjects.Dispatcher;

public final class PaymentAccountsCache {
    public final MessageRouter client;
    public final Dispatcher changeSubject;
    public final Dispatcher closeSubject;
    /**
     * The request PagedDataSupplier started most recently; null until the first page is requested.
     */
    public d_2 pendingPage;
    /**
     * The highest page treated as loaded; the start value -1 lets page 0 pass PagedDataSupplier's
     * check.
     */
    public int currentPage;
    public final Dispatcher dataSubject;
    public final Dispatcher errorSubject;
    /**
     * While true, PagedDataSupplier starts no further requests.
     */
    public boolean closed;
    public final Dispatcher listSubject;
    public final TransactionMapper mapper;

    public PaymentAccountsCache(final MessageRouter router) {
        this.dataSubject = new Dispatcher();
        this.listSubject = new Dispatcher();
        this.errorSubject = new Dispatcher();
        this.changeSubject = new Dispatcher();
        this.closeSubject = new Dispatcher();
        // All three EventDispatcher kinds share this single kind 0 mapper.
        this.mapper = new TransactionMapper(0);
        this.closed = false;
        this.currentPage = -1;
        this.client = router;
        // The handlers capture this and read its subjects and mapper, which is why those are
        // assigned before any registration.
        router.addHandler(1979, new EventDispatcher(this, 0));
        router.addHandler(1980, new EventDispatcher(this, 1));
        router.addHandler(1976, new EventDispatcher(this, 2));
        router.register(ObjectType.NOTIFICATION, new ActionConsumer(this, 19));
    }
}
