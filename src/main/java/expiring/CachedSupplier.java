/*
 * Supplier that caches the loader's result and reloads only once the clock reading reaches
 * expiresAt, which is then set 30000 past that reading.
 */
package expiring;

import app.logging.ServiceSupplier;
import orderdetails.ActionFactory;

import java.util.function.Supplier;

public final class CachedSupplier implements Supplier {
    public final ActionFactory clock = new ActionFactory(2);
    public final ServiceSupplier loader;
    public Object cached;
    public long expiresAt;

    public CachedSupplier(ServiceSupplier loader) {
        this.loader = loader;
        // Long.MIN_VALUE makes the first get always load, because any clock reading is at least
        // that value.
        this.expiresAt = Long.MIN_VALUE;
    }

    @Override
    public final Object get() {
        long currentTime = (Long) this.clock.get();
        if (currentTime >= this.expiresAt) {
            this.cached = this.loader.get();
            // For example, a load at reading 1000 is reused until the clock reads 31000.
            this.expiresAt = currentTime + 30000L;
        }
        return this.cached;
    }
}
