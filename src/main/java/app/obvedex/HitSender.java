/*
 * Sends analytics hits to a remote service through a binder proxy held in serviceConnection.
 * connect binds with the app's package name, disconnect unbinds, clears the proxy and tells the
 * backend, and sendHit works only while the proxy is set, writing the hit into a parcel for a
 * one-way call. Each successful send restarts the stopwatch and schedules the dispatch task after
 * the idle timeout. connect, disconnect, isConnected and sendHit check the calling thread and
 * initialization before acting.
 */
package app.obvedex;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.android.gms.common.stats.ConnectionTracker;
import common.Assert;
import binder.BaseProxy;
import shared.AnalyticsConnection;
import shared.Stopwatch;
import mb.Clock;
import tracking.ServiceManager;

public final class HitSender extends InitializingFragment {
    /**
     * The bound proxy; null means not connected, and connect, isConnected and sendHit all test it.
     */
    public CommonPaymentError serviceConnection;
    public final Stopwatch sender;
    public final AnalyticsConnection connection;
    public final ScheduledTask dispatchTask;

    public HitSender(AppTracker tracker) {
        super(tracker);
        this.sender = new Stopwatch((Clock) tracker.clock, 1);
        this.connection = new AnalyticsConnection(this, 1);
        this.dispatchTask = new ScheduledTask(this, tracker, 2);
    }

    @Override
    public final void onInitialize() {}

    public final void disconnect() {
        ServiceManager.checkThread();
        ensureInitialized();
        // Unbinding failures are ignored so disconnect still reaches the state check when the
        // service was never bound.
        try {
            ConnectionTracker.getInstance().unbindService((Context) ((AppTracker) a).applicationContext, this.connection);
        } catch (IllegalStateException | IllegalArgumentException ignored) {}

        // The backend is told of the disconnection only when a proxy was actually held.
        if (this.serviceConnection != null) {
            this.serviceConnection = null;
            UploadService backendListener = Z1();
            backendListener.ensureInitialized();
            ServiceManager.checkThread();
            ServiceManager.checkThread();
            BubbleState state = (BubbleState) backendListener.backend;
            state.ensureInitialized();
            state.Q1("Service disconnected");
        }
    }

    /**
     * Starts binding to the device analytics service (Play services' AnalyticsService); the
     * connection reports back through {@link #connection}. False when the service can't be bound.
     */
    public final boolean connect() {
        ServiceManager.checkThread();
        ensureInitialized();
        // An existing proxy counts as connected, and no second bind is attempted.
        if (this.serviceConnection != null) {
            return true;
        }
        android.content.Intent intent = new android.content.Intent("com.google.android.gms.analytics.service.START")
                .setComponent(new android.content.ComponentName("com.google.android.gms", "com.google.android.gms.analytics.service.AnalyticsService"))
                .putExtra("app_package_name", ((Context) ((AppTracker) a).applicationContext).getPackageName());
        return ConnectionTracker.getInstance().bindService((Context) ((AppTracker) a).applicationContext, intent, this.connection, Context.BIND_AUTO_CREATE);
    }

    public final boolean isConnected() {
        ServiceManager.checkThread();
        ensureInitialized();
        return this.serviceConnection != null;
    }

    public final boolean sendHit(Block hit) {
        Assert.requireNotNull(hit);
        ServiceManager.checkThread();
        ensureInitialized();
        BaseProxy service = this.serviceConnection;
        if (service == null) {
            return false;
        } else {
            // Secure hits take the SECURE_PATH setting as the action, others the PATH setting.
            String action = hit.useSecure ? (String) Settings.SECURE_PATH.get() : (String) Settings.PATH.get();
            List urls = Collections.EMPTY_LIST;

            try {
                Map params = hit.params;
                long timestamp = hit.timestamp;
                // Fields go in a fixed order, map, timestamp, action, then an empty list, and the
                // receiving side has to read them in that order.
                Parcel parcel = service.obtainData();
                parcel.writeMap(params);
                parcel.writeLong(timestamp);
                parcel.writeString(action);
                parcel.writeTypedList(urls);
                service.transactOneway(parcel, 1);
                // Scheduling after each successful send times the dispatch from the latest hit.
                this.scheduleDispatch();
                return true;
            } catch (RemoteException remoteException) {
                // A remote failure is logged and reported as false rather than thrown.
                this.Q1("Failed to send hits to AnalyticsService");
                return false;
            }
        }
    }

    /**
     * Restarts the stopwatch, then schedules dispatchTask after the IDLE_TIMEOUT setting.
     */
    public final void scheduleDispatch() {
        sender.start();
        long interval = (Long) Settings.IDLE_TIMEOUT.get();
        this.dispatchTask.schedule(interval);
    }
}
