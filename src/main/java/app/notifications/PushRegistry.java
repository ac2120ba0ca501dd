/*
 * Tracks offer push state for a RideProcessor as a Plugin. attach pulls the perf trace factory,
 * offer acceptor and server clock from the injected component and registers the foreground flag as
 * a processor listener. It then wires two streams: offer changes, mapped and then consumed by
 * OfferCacheCleaner to prune pushStates, and offer removals handled by a RouteHandler. detach
 * unregisters the flag, disposes both subscriptions together, empties the shared map and nulls the
 * injected references.
 */
package app.notifications;

import app.inject.AppComponent;
import app.core4.ServerClock;
import app.driver.ui.RouteHandler;
import app.model3.Identifier;
import app.driver.OfferAcceptor;
import disposal.Disposables;
import app.ride.processor.RideProcessor;
import app.perf.PerfTraceFactory;
import plugins.Plugin;

import java.util.HashMap;
import java.util.Objects;

import q50.e0_2;

public final class PushRegistry implements Plugin {
    /**
     * Static, so every PushRegistry instance, setPushState and OfferCacheCleaner share one map
     * from offer Identifier to ThrottledPush. A detach on one instance clears the map for all of
     * them.
     */
    public static final HashMap pushStates =
            new HashMap();
    public e50.b_2 disposables;
    public PerfTraceFactory settings;
    public OfferAcceptor orderSource;
    public ServerClock locationProvider;
    public final TimedForegroundFlag foregroundState = new TimedForegroundFlag();

    /**
     * Updates an existing entry in place. An id with no entry is ignored rather than added.
     */
    public static void setPushState(Identifier id, boolean z, int retryCount) {
        ThrottledPush push =
                (ThrottledPush) pushStates.get(id);
        if (push != null) {
            push.enabled = z;
            push.retryCount = retryCount;
        }
    }

    @Override
    public final void detach(RideProcessor rideProcessor) {
        rideProcessor.unregisterListener(foregroundState);
        Disposables.dispose(disposables);
        pushStates.clear();
        settings = null;
        orderSource = null;
        locationProvider = null;
    }

    @Override
    public final void attach(RideProcessor rideProcessor) {
        AppComponent component = rideProcessor.injector.component;
        appcomponent.AppComponent module = component.module;
        PerfTraceFactory settingsStore = (PerfTraceFactory) module.perfTraceFactory.get();
        ob.a_2.d(settingsStore);
        settings = settingsStore;
        orderSource =
                (OfferAcceptor) component.offerAcceptorProvider.get();
        ServerClock clock = module.serverClock();
        ob.a_2.d(clock);
        locationProvider = clock;
        rideProcessor.registerListener(foregroundState);
        final d50.m_2 offerChanges = orderSource.offerChanges();
        final OfferCacheCleaner mapper = new OfferCacheCleaner(this);
        final d50.m_2 offers = e0.d_2.C(new e0_2(offerChanges, mapper, 2));
        final OfferCacheCleaner cleaner = new OfferCacheCleaner(this);
        final cg.e_2 onError =
                i50.f_2.f;
        final l50.i_2 offersObserver = new l50.i_2(cleaner, onError);
        offers.d(offersObserver);
        final d50.m_2 removals = orderSource.offerRemovals();
        final RouteHandler handler = new RouteHandler(this, 20);
        final l50.i_2 removalsObserver = new l50.i_2(handler, onError);
        removals.d(removalsObserver);
        e50.c_2[] observers = new e50.c_2[2];
        int index = 0;
        observers[0] = offersObserver;
        observers[1] = removalsObserver;
        e50.b_2 composite = new e50.b_2(0);
        // Each observer is null-checked before it joins the composite, which then replaces
        // disposables so detach can dispose both with one call.
        for (; index < 2; index++) {
            e50.c_2 observer = observers[index];
            Objects.requireNonNull(observer, "A Disposable in the disposables array is null");
            composite.c(observer);
        }
        disposables = composite;
    }
}
