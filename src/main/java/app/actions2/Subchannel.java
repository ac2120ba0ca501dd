/*
 * Holds per-key state for one resolve scheme: its endpoint list, active and failure counters, a
 * network helper and a limiter, all built from the scheme in the constructor. tryAcquire checks a
 * callback against the scheme's options in a fixed order. It returns -1 for any refusal, or else
 * the limiter's value. Resolver changes endpoints and failureCount from outside, so those counts
 * feed the checks here.
 */
package app.actions2;

import app.analytics.Analytics;

import app.booking2.NetworkModule;

import app.config2.EntropyConfig;

import app.dispatch8.BaseDialog;

import app.logging.Logger2;

import app.logging.ServiceSupplier;

import app.scheme.OptionsScheme;
import app.scheme.ServerEndpointResolveScheme;

import annotation.loader.AnnotationReader;

import network.RequestHandler;

import t50.k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class Subchannel {

    public final EntropyConfig currentAddress;
    public final List endpoints;
    public final String target;
    public final BaseDialog limiter;
    public final OptionsScheme config;
    public final String authority;
    public final k scheduler;
    public final AtomicLong activeCount;
    public final Logger2 logger = Logger2.forClass(Subchannel.class);
    public final NetworkModule helper;
    public final AtomicLong failureCount;
    public final ArrayList pendingEndpoints;


    public Subchannel(ServerEndpointResolveScheme address,
               String authority,
               RequestHandler requestManager,
               AnnotationReader preferences,
               k scheduler,
               Analytics analytics) {
        this.scheduler = scheduler;
        this.helper = new NetworkModule(
                address.networkRequestScheme,
                requestManager,
                preferences,
                scheduler,
                address.optionsScheme.verbose);
        this.config = address.optionsScheme;
        // currentAddress is null when there is no entropy scheme or both its fields are null.
        // Otherwise a missing pingJitter defaults to 0; for example, a trash value with null
        // pingJitter gives EntropyConfig(trash, 0).
        this.currentAddress = address.entropyConfigScheme == null ? null :
                              (address.entropyConfigScheme.pingJitter == null &&
                               address.entropyConfigScheme.trash == null) ? null :
                              new EntropyConfig(address.entropyConfigScheme.trash == null ? null :
                                                address.entropyConfigScheme.trash,
                                                address.entropyConfigScheme.pingJitter == null ? 0 : address.entropyConfigScheme.pingJitter);

        this.authority = authority;
        this.target = address.logId;
        this.limiter = new BaseDialog(config.sampling, analytics);
        this.activeCount = new AtomicLong(0);
        this.failureCount = new AtomicLong(0);
        // Only endpoints is wrapped for synchronized single calls such as add, remove and size;
        // pendingEndpoints is a plain list.
        this.endpoints = Collections.synchronizedList(new ArrayList());
        this.pendingEndpoints = new ArrayList();
    }

    public final long tryAcquire(Callback callback) {
        long activeCount = this.activeCount.get();
        long avaialbeEndpoint = endpoints.size();
        // The preferred check compares with != (reference identity) and applies only when
        // config.preferred is set.
        if (config.preferred != null && ((ServiceSupplier) callback.supplier).get() != config.preferred) {
            return -1;
        }
        if (activeCount >= config.minTimeout) {
            return -1;
        }
        if (avaialbeEndpoint >= config.maxTimeout) {
            return -1;
        }
        // With maxDelay 5, two endpoints, one active and two failures, the sum is 5 >= 5, so the
        // call is refused. A maxDelay of 0 or less turns this check off.
        if (config.maxDelay > 0 && (failureCount.get() >= config.maxDelay ||
                                    avaialbeEndpoint + activeCount + failureCount.get() >= config.maxDelay)) {
            return -1;
        }
        // A callback whose level is below initialDelay, or a limiter result below 0, ends at -1.
        if (callback.level >= config.initialDelay) {
            if (limiter != null) {
                long related = limiter.e();
                if (related >= 0)
                    return related;
            } else
                return 0;
        }
        return -1;
    }
}
