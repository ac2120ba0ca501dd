/*
 * Acts as both mapper and consumer in the offer pipeline that PushRegistry builds. apply_2 casts
 * its input to OfferBooking but builds its result only from a DispatchingSupplier over the
 * registry's push notification store. accept lets SwitchConsumer fill a set from the elements that
 * pass StatePredicate(2). It then prunes pushStates down to the keys in that set.
 */
package app.notifications;

import app.booking3.OfferBooking;
import library.throttle.SwitchConsumer;
import app.model3.Identifier;
import app.map.StatePredicate;
import app.pricing.PushNotification;
import app.dispatch2.DispatchingSupplier;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class OfferCacheCleaner implements g50.h_2, g50.f_2 {
    public final PushRegistry registry;

    public OfferCacheCleaner(PushRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Object apply_2(Object obj) {
        final OfferBooking booking =
                (OfferBooking) obj;
        final PushNotification notification = registry.orderSource.store.dataSource;
        final DispatchingSupplier supplier = new DispatchingSupplier(
                notification, 1);
        return e0.d_2.D(new r50.d_2(supplier, 0));
    }

    @Override
    public void accept(Object obj) {
        final Collection collection = (Collection) obj;
        final HashSet set = new HashSet();
        collection.stream().filter(new StatePredicate(2)).forEach(
                new SwitchConsumer(1, registry, set));
        // Drop push states of offers that are no longer present
        final HashMap map = PushRegistry.pushStates;
        // Removing through the iterator avoids ConcurrentModificationException while looping. An
        // empty collection yields an empty set and clears the whole shared map.
        final Iterator<Identifier> iterator = ((Set<Identifier>) map.keySet()).iterator();
        while (iterator.hasNext()) {
            if (!set.contains(iterator.next())) {
                iterator.remove();
            }
        }
    }
}
