/*
 * Memoizes the value of a ServiceSupplier, timing refreshes with the Long returned by an
 * ActionFactory.
 */
package app.dispatch9;

import orderdetails.ActionFactory;
import app.logging.ServiceSupplier;

import java.util.function.Supplier;

// Caches the source value and refreshes it at most every 30 seconds.
public final class RefreshingCache implements Supplier {

    public final ServiceSupplier source;
    public final ActionFactory clock;
    public boolean stale;
    /**
     * Starts at 0, but stale forces the first get to refresh whatever the clock reads.
     */
    public long lastRefreshMillis;
    public Object cachedValue;

    public RefreshingCache(ServiceSupplier source) {
        this.stale = true;
        this.source = source;
        this.clock = new ActionFactory(2);
    }

    @Override
    public Object get() {
        long currentMillis = (Long) clock.get();
        // e.g. refreshed at 10000: a get at 39999 returns the cached value and one at 40000
        // fetches again; a null result is cached too.
        if (stale || currentMillis - lastRefreshMillis >= 30000L) {
            this.stale = false;
            this.lastRefreshMillis = currentMillis;
            Object value = source.get();
            this.cachedValue = value;
        }
        return cachedValue;
    }
}
