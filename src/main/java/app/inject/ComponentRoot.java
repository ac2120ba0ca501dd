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
}
