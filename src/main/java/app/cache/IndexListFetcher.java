package app.cache;

import java.util.function.Supplier;

/**
 * Fetches the config's index list (ServiceLifecycleTask kind 2), built over the device's VPN check
 * (app.logging.ServiceSupplier kind 28: ConnectivityMonitor.hasVpnTransport()). No caller reads a
 * member yet: it keeps the check it is built with.
 */
public final class IndexListFetcher {
    public final Supplier vpnCheck;

    public IndexListFetcher(Supplier vpnCheck) {
        this.vpnCheck = vpnCheck;
    }
}
