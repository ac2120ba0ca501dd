package tasks;

import analytics3.AnalyticsAttributesPlugin;
import app.device.ConnectivityMonitor;
import app.navigation.DispatchTask;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import java.util.function.Supplier;
import messaging.ConnectionHandler;
import tracking.AnalyticsTracker;

/**
 * Two roles under one name. Built with the plugin (kind -1): AnalyticsAttributesPlugin's
 * network-change consumer: on each change of the device's network the "vpn" attribute is set again
 * from the monitor's VPN transport, in the form the plugin writes it once at attach (the Boolean's
 * text, lower case). The value of the change itself is not read. Built with a kind: kind 7 is
 * messaging.ConnectionHandler.createStream's error mapper (onErrorResumeNext): a failure of the
 * handler's send stream goes on as the handling of that exception (app.navigation.DispatchTask's
 * exception kind, 5: logged with the stream's description, which the supplier gives, then handed
 * to the handler's error handler). No other kind is built.
 */
public final class SupplierTask implements g50.f_2, io.reactivex.rxjava3.functions.Function<Object, CompletableSource> {
    public final AnalyticsAttributesPlugin plugin;
    public final AnalyticsTracker analytics;
    public final ConnectivityMonitor monitor;
    public final int kind;
    public final Object owner;
    public final Object supplier;

    public SupplierTask(AnalyticsAttributesPlugin plugin, AnalyticsTracker analytics, ConnectivityMonitor monitor) {
        this.plugin = plugin;
        this.analytics = analytics;
        this.monitor = monitor;
        this.kind = -1;
        this.owner = null;
        this.supplier = null;
    }

    public SupplierTask(int kind, Object owner, Object supplier) {
        if (kind != 7) {
            throw new IllegalArgumentException("SupplierTask kind " + kind);
        }
        this.plugin = null;
        this.analytics = null;
        this.monitor = null;
        this.kind = kind;
        this.owner = owner;
        this.supplier = supplier;
    }

    @Override
    public void accept(Object change) {
        String vpn = String.valueOf(monitor.hasVpnTransport());
        analytics.set("vpn", vpn.toLowerCase());
    }

    @Override
    public CompletableSource apply(Object error) {
        ConnectionHandler handler = (ConnectionHandler) owner;
        Object description = ((Supplier) supplier).get();
        return Completable.fromAction(new DispatchTask(handler, description, error, 5));
    }
}
