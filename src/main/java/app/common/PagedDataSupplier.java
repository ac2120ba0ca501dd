/*
 * Starts a request for one notification page on the shared PaymentAccountsCache, or hands back the
 * request that is still pending. get reads closed and currentPage and reads and replaces
 * pendingPage, so every supplier built for the same cache sees the pendingPage the others stored.
 */
package app.common;

import flow.FlowBuilder;
import d60.d_2;

import callbacks.VisibilityCallback;
import app.api.ClientNotificationsRequest;

import app.util.FlowUtils;
import singles.FlowOperator;

public final class PagedDataSupplier implements functions.ValueSupplier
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
        // Nothing is requested once the cache is closed or when page is not beyond currentPage;
        // because currentPage starts at -1, page 0 is the first page that qualifies.
        if (!a.closed && this.page > a.currentPage) {
            final d_2 pending = a.pendingPage;
            if (pending != null) {
                final Object state = pending.a.get();
                final Object terminated = d_2.e;
                // Reuse the pending request unless it has already terminated.
                if (state != terminated || pending.c != null) {
                    final d_2 current = a.pendingPage;
                    // Traced through both checks, the stored pendingPage is returned exactly when
                    // its a.get() is not d_2.e; when it equals d_2.e a new request is started
                    // whatever c holds.
                    if (current.a.get() != terminated || current.c == null) {
                        return a.pendingPage;
                    }
                }
            }
            // pendingPage is replaced before the request is built, so the PageCallbacks below and
            // any later call to get refer to this new object.
            a.pendingPage = new d_2();
            final ClientNotificationsRequest request = new ClientNotificationsRequest();
            request.offset = this.page;
            final FlowBuilder response = a.client.handlers.requestNotifications(request);
            final FlowBuilder completed = FlowUtils.wrap(new FlowOperator(response, new PageCallbacks(a.pendingPage, 0), 0));
            // The second operator runs on the output of the first and hands the cache and this
            // page number to VisibilityCallback.
            final FlowBuilder updated = FlowUtils.wrap(new FlowOperator(completed, new VisibilityCallback(a, this.page, 1), 2));
            return FlowUtils.just(new m50.a_2(8, updated, new CompatCallbacks(1)));
        }
        // Closed caches and pages at or below currentPage fall through to this immediate result.
        return FlowUtils.just(m50.k.a);
    }
}
