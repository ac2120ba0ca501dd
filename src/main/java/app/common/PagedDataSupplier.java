package app.common;

import flow.FlowBuilder;
import subjects.CompletableDisposable;
import subjects.CompletableSubject;

import callbacks.VisibilityCallback;
import app.api.ClientNotificationsRequest;

import app.util.FlowUtils;
import singles.FlowOperator;
import operators.SingleMapper;

/**
 * Supplies the work that loads one page of notifications into the owning cache.
 */
public final class PagedDataSupplier implements functions.Supplier
{
    public final PaymentAccountsCache owner;
    public final int page;
    
    public PagedDataSupplier(final PaymentAccountsCache a, final int b) {
        this.owner = a;
        this.page = b;
    }
    
    @Override
    public final Object get() {
        final PaymentAccountsCache a = this.owner;
        // Fetches only while the cache is open and the page is beyond currentPage. Otherwise it
        // completes at once.
        if (!a.closed && this.page > a.currentPage) {
            final CompletableSubject pending = a.pendingPage;
            if (pending != null) {
                final Object state = pending.observers.get();
                final CompletableDisposable[] terminated = CompletableSubject.TERMINATED;
                // Reuse the pending request unless it has already terminated.
                if (state != terminated || pending.error != null) {
                    // Re-reads the field. A subject that terminated, with or without an error, is
                    // replaced.
                    final CompletableSubject current = a.pendingPage;
                    if (current.observers.get() != terminated || current.error == null) {
                        return a.pendingPage;
                    }
                }
            }
            // The new subject is stored before the request is built, so later calls get it while
            // the request is in flight.
            a.pendingPage = new CompletableSubject();
            final ClientNotificationsRequest request = new ClientNotificationsRequest();
            request.page = this.page;
            final FlowBuilder response = a.client.api.requestNotifications(request);
            // The response first passes PageCallbacks holding pendingPage, then VisibilityCallback
            // holding this page number.
            final FlowBuilder completed = FlowUtils.wrap(new FlowOperator(response, new PageCallbacks(a.pendingPage, 0), 0));
            final FlowBuilder updated = FlowUtils.wrap(new FlowOperator(completed, new VisibilityCallback(a, this.page, 1), 2));
            // The reuse branch returns the bare subject, while this branch wraps the chain.
            return FlowUtils.just(new SingleMapper(8, updated, new CompatCallbacks(1)));
        }
        // A closed cache or an already-passed page yields an empty action.
        return FlowUtils.just(m50.k.a);
    }
}
