package app.inject;

import app.navigation5.ScreenHost;

/**
 * A screen scope's root component (app.navigation.ComponentHolder kind 8's component; the driver
 * screens reach one as host.components.driver). ComponentHolder reads its service binding
 * (createLoader checks the service is bound) and, through ComponentGetter kind 17, the scope's
 * navigator.
 */
public interface ComponentRoot {
    /** Provider of the scope's app.factory2.Service. */
    w30.f_2 getServiceProvider();

    /** The navigator the scope's screens open their child screens through. */
    ScreenHost navigator();

    /**
     * The root's value the scope's settings hold after the scope's binding (ComponentGetter kind 19,
     * app.navigation.CompositeFactory kind 0's second input). Role assumed from that one reader.
     */
    Object scopeValue();

    /**
     * The two values of the scope's settings pair (ComponentGetter kinds 18 and 20, app.di.PairFactory
     * kind 12's first and second inputs), in that order. Roles assumed from that one reader.
     */
    Object pairFirst();

    Object pairSecond();
}
