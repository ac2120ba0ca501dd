package tasks;

import analytics3.AnalyticsAttributesPlugin;
import app.device.ConnectivityMonitor;
import tracking.AnalyticsTracker;

/**
 * AnalyticsAttributesPlugin's network-change consumer: on each change of the device's network the
 * "vpn" attribute is set again from the monitor's VPN transport, in the form the plugin writes it
 * once at attach (the Boolean's text, lower case). The value of the change itself is not read.
 */
public final class SupplierTask implements g50.f_2 {
    public final AnalyticsAttributesPlugin plugin;
    public final AnalyticsTracker analytics;
    public final ConnectivityMonitor monitor;

    public SupplierTask(AnalyticsAttributesPlugin plugin, AnalyticsTracker analytics, ConnectivityMonitor monitor) {
        this.plugin = plugin;
        this.analytics = analytics;
        this.monitor = monitor;
    }

    @Override
    public void accept(Object change) {
        String vpn = String.valueOf(monitor.hasVpnTransport());
        analytics.set("vpn", vpn.toLowerCase());
    }
}
