/*
 * For one order Identifier, builds a stream from the repository's data, and filters out the order
 * the session is currently on. apply_2 narrows the repository's Dispatcher to the identifier with
 * FilterFunction kind 0 and maps the result with Mapper 13. It then passes the status cached for
 * the identifier first, and the mapped stream second, to m_2.f. That result is joined with
 * ItemLookup's lookup of the same identifier through FilterFunction kind 6. test compares each
 * identifier against the SessionStore's current orderId.
 */
package app.driver;

import app.api.DriverStatus;
import app.core3.ItemLookup;
import app.core3.SettingsObserver;
import app.navigation.ComponentHolder;
import app.navigation.FilterFunction;
import app.mapping.Mapper;
import app.model3.Identifier;
import app.session.SessionStore;

import com.google.firebase.messaging.v_2;

import java.util.HashMap;
import java.util.Objects;

import q50.e0_2;

public final class AcceptedOfferWatcher implements g50.i_2, g50.h_2 {

    public final v_2 owner;

    public AcceptedOfferWatcher(final v_2 owner) { this.owner = owner; }

    @Override
    public Object apply_2(final Object t) {
        final Identifier identifier = (Identifier) t;
        final v_2 owner = this.owner;
        final ComponentHolder holder = ((SettingsObserver) owner.a).repository;
        final subjects.Dispatcher provider = (subjects.Dispatcher) holder.provider;
        final FilterFunction filter = new FilterFunction(identifier, 0);
        provider.getClass();
        final d50.m_2 flow = e0.d_2.C(new q50.c_2(provider, filter, 5));
        final Mapper mapper = new Mapper(13);
        flow.getClass();
        final d50.m_2 mapped = e0.d_2.C(new e0_2(flow, mapper, 3));
        // The cached DriverStatus is read once, when apply_2 runs, so a later change to the cache
        // does not alter this value; HashMap.get gives null for an identifier with no entry.
        final d50.h_2 b = d50.h_2.m((DriverStatus) ((HashMap) holder.cache).get(identifier));
        mapped.getClass();
        Objects.requireNonNull(b, "other is null");
        final d50.m_2 b2 = e0.d_2.B(b).t();
        Objects.requireNonNull(b2, "source1 is null");
        return d50.m_2.b(d50.m_2.f(b2, mapped), ((ItemLookup) owner.b).findById(identifier), new FilterFunction(identifier, 6));
    }

    @Override
    public boolean test(final Object o) {
        // Returns false for the session's current order, so only other orders pass; equals is
        // called on the incoming identifier, so a null element throws.
        return !((Identifier) o).equals(((SessionStore) ((SettingsObserver) this.owner.a).settings.store).current().orderId);
    }
}
