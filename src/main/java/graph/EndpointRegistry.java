package graph;

import app.actions2.Subchannel;
import app.actions2.SubchannelHolder;
import app.analytics.Analytics;
import app.config.CacheKey;

import annotation.loader.AnnotationReader;

import com.google.firebase.messaging.v_2;

import network.RequestHandler;

import t50.k;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The scheme resolver's (app.actions2.Resolver) registry of subchannels: the holder of each scheme
 * key's subchannel in key order (holders), the keys by their name (keysByName, which
 * Resolver.removeEndpoint looks a failed endpoint's scheme up by), the count of endpoints removed
 * after a failure, and the parts each new subchannel is built from (factory: a = the request
 * handler, b = the component loader, c = the scheduler, d = analytics, the order
 * Resolver.updateEndpoints hands them to Subchannel in). refresh() rebuilds the subchannel list
 * in key order after updateEndpoints changed the holders.
 */
public final class EndpointRegistry {
    public final HashMap<String, CacheKey> keysByName = new HashMap<>();
    public final LinkedHashMap<CacheKey, SubchannelHolder> holders = new LinkedHashMap<>();
    public final AtomicLong removedCount = new AtomicLong(0);
    public final v_2 factory;
    public final k throttleScheduler;
    public final List<Subchannel> subchannels = new ArrayList<>();

    public EndpointRegistry(RequestHandler requestManager,
                            k scheduler,
                            k throttleScheduler,
                            Analytics analytics,
                            AnnotationReader componentLoader) {
        this.factory = new v_2();
        this.factory.a = requestManager;
        this.factory.b = componentLoader;
        this.factory.c = scheduler;
        this.factory.d = analytics;
        this.throttleScheduler = throttleScheduler;
    }

    /** The subchannels as the holders list them now, in key order. */
    public synchronized void refresh() {
        subchannels.clear();
        for (SubchannelHolder holder : holders.values()) {
            subchannels.add(holder.subchannel);
        }
    }
}
