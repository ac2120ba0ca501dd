/*
 * Builds one of five models each time get() is called, pulling both constructor dependencies from
 * the two stored providers at that moment, so every call constructs a new instance.
 */
package app.common;

import app.inject.MessageRouter;
import app.driver.EvaluationContext;
import app.settings2.NetworkMonitor;
import timing.MidpointBounds;
import events.wiring.ServiceContainer;
import topup.TopUpManager;
import app.radar.RadarService;
import w30.f_2;
import progress.ProgressRef;

/**
 * Provider whose product depends on kind: 0 builds a ScreenHost, 1 a RadarService, 2 an
 * EvaluationContext, 3 a ServiceContainer, and any other value a NetworkMonitor.
 */
public final class ModelFactory implements f_2 {
    public final int kind;
    /**
     * Always expected to yield the MessageRouter; every branch casts its result to that type.
     */
    public final f_2 firstProvider;
    /**
     * Its expected type depends on kind: TopUpManager for 0, MidpointBounds for 3, ProgressRef
     * otherwise; a mismatched provider fails with ClassCastException inside get().
     */
    public final f_2 secondProvider;

    public ModelFactory(f_2 firstProvider, f_2 secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Kind is fixed at construction, so one instance always produces the same model type; an
        // unlisted kind such as 7 falls through to NetworkMonitor.
        switch (kind) {
            case 0:
                MessageRouter router = (MessageRouter) firstProvider.get();
                TopUpManager dependency = (TopUpManager) secondProvider.get();
                return new ScreenHost(router, dependency);
            case 1:
                MessageRouter router2 = (MessageRouter) firstProvider.get();
                ProgressRef progressRef = (ProgressRef) secondProvider.get();
                return new RadarService(router2, progressRef);
            case 2:
                MessageRouter router3 = (MessageRouter) firstProvider.get();
                ProgressRef progressRef2 = (ProgressRef) secondProvider.get();
                // The same literal 19 is passed first here and to NetworkMonitor below.
                return new EvaluationContext(19, router3, progressRef2);
            case 3:
                MessageRouter router4 = (MessageRouter) firstProvider.get();
                MidpointBounds bounds = (MidpointBounds) secondProvider.get();
                return new ServiceContainer(router4, bounds);
            default:
                MessageRouter router5 = (MessageRouter) firstProvider.get();
                ProgressRef progressRef3 = (ProgressRef) secondProvider.get();
                return new NetworkMonitor(19, router5, progressRef3);
        }
    }
}
