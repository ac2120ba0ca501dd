/*
 * Keeps a list of pending result providers and a registry of subchannels keyed by CacheKey, and
 * asks the throttler for an update when either changes. updateEndpoints diffs the registry's
 * current keys against a new key set, builds a Subchannel for each added key from the registry
 * factory's four parts, and drops removed keys before refreshing the registry. removeEndpoint
 * takes a provider out of its subchannel's endpoint list and out of the pending list. Each
 * snapshot of the pending list goes to the updates stream.
 */
package app.actions2;

import app.analytics.Analytics;
import app.collections.SetDifference;
import app.config.CacheKey;
import app.driver.ui.IndexedTask;
import app.logging.Logger2;

import annotation.loader.AnnotationReader;

import com.google.firebase.messaging.v_2;

import graph.EndpointRegistry;

import app.endpoint.ResultProvider;

import network.RequestHandler;

import retry.RetryBudget;

import t50.k;

import app.timing.Throttler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicLong;

public final class Resolver  {

    public final EndpointRegistry manager;
    public final Logger2 logger = Logger2.forClass(Resolver.class);
    public final LinkedList<ResultProvider> pending;
    public final d60.b_2 updates = d60.b_2.D();

    public final Throttler throttler;
    public final RetryBudget retryBudget;
    public boolean ready = true;


    public Resolver(RequestHandler requestManager,
                    k scheduler,
                    k throttleScheduler,
                    Analytics analytics,
					AnnotationReader manager) {

        this.manager = new EndpointRegistry(
                requestManager,
                scheduler,
                throttleScheduler,
                analytics,
                manager);
        this.retryBudget = new RetryBudget(5);

        this.pending = new LinkedList<>();
        this.throttler = new Throttler(throttleScheduler,
                new IndexedTask(this, 4));
    }

    public final void removeEndpoint(ResultProvider provider) {
        EndpointRegistry manager = this.manager;

        // Providers reach their subchannel through their name; if no key is stored for that name,
        // the subchannel step is skipped and only the pending list is touched.
        CacheKey cache = (CacheKey) ((HashMap) manager.keysByName).get(provider.name);
        if (cache != null) {
            // This lookup expects holders to have an entry for every key in keysByName;
            // updateEndpoints puts a new key into both maps in the same loop.
            Subchannel subChannel = ((SubchannelHolder) ((LinkedHashMap) manager.holders).get(cache)).subchannel;

            // A successful removal counts as a subchannel failure and, below, as a registry
            // removal. Removing a provider the subchannel does not hold is reported to the logger,
            // not thrown.
            boolean removed = subChannel.endpoints.remove(provider);
            if (removed) {
                subChannel.failureCount.incrementAndGet();
            } else {
                subChannel.logger.report(
                        new IllegalStateException(
                                "endpointFailed called on not existing endpoint in scheme " +
                                "resolver."));
            }

            if (removed) {
                ((AtomicLong) manager.removedCount).incrementAndGet();
            }
        }

        LinkedList<ResultProvider> list = pending;
        // A snapshot is published and an update requested only when the provider was actually
        // pending. The copy keeps later edits to pending out of what subscribers received.
        if (list.remove(provider)) {
            updates.onNext(new ArrayList<>(list));
            requestUpdate(0L);
        }
    }

    public final void requestUpdate(long delay) {
        throttler.schedule(delay);
    }


    public final void updateEndpoints(LinkedHashSet newKeys) {

        EndpointRegistry holder = manager;

        HashMap keyMap = (HashMap) holder.keysByName;
        LinkedHashMap holders = (LinkedHashMap) holder.holders;

        // The diff takes the registry's current keys and newKeys and yields the keys to drop and
        // the keys to create.
        SetDifference diff =
                android.support.v4.media.session.a_2.e(holders.keySet(), newKeys);

        LinkedHashSet<CacheKey> removed = (LinkedHashSet<CacheKey>) diff.removed;
        LinkedHashSet<CacheKey> added = (LinkedHashSet<CacheKey>) diff.added;

        for (CacheKey key : added) {
            v_2 factory = (v_2) holder.factory;
            Subchannel subChannel = new Subchannel(
                    key.scheme,
                    key.name,
                    (RequestHandler) factory.a,
                    (AnnotationReader) factory.b,
                    (k) factory.c,
                    (Analytics) factory.d);

            holders.put(
                    key, new SubchannelHolder(subChannel));
            // A name that is already mapped is overwritten, so keysByName points to the most
            // recently added key with that name.
            keyMap.put(key.name, key);
        }

        // Additions run first, so this equality check guards reused names. If key A (name "x") is
        // removed and key B (also "x") is added in one call, keysByName already maps "x" to B. The
        // check then leaves that mapping in place.
        for (CacheKey key : removed) {
            if (key.equals(keyMap.get(key.name))) {
                keyMap.remove(key.name);
            }
            holders.remove(key);
        }

        holder.refresh();

        // Unlike removeEndpoint, this path always requests an update, even when the diff is empty.
        requestUpdate(0L);
    }
}
