// Stands in for Play services measurement's service client (machine name app.analytics2.p3_2): the
// connection to the device's measurement service (AppMeasurementService in the app's package, as
// dispatch5.TaskRunnable kind 9 names it). h2() = connected; o2(task) runs a task once connected (queued
// and a connection started otherwise); l2(name) = the service went away: disconnected, reconnects;
// q2(withConsent) = the app's identity sent with requests; send = a request handed to the service
// (no measurement service binder is served here: the request is logged).
package app.analytics2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class p3_2 extends TrackerComponent {
    private final o3_2 connection = new o3_2(this);
    private final List<Runnable> pending = new ArrayList<>();
    private boolean connected;
    private boolean connecting;

    public p3_2(AnalyticsTracker tracker) {
        super(tracker);
    }

    public boolean h2() {
        return connected;
    }

    public void o2(Runnable task) {
        X1();
        if (connected) {
            task.run();
            return;
        }
        pending.add(task);
        connect();
    }

    /** Starts a connection to the measurement service unless one is open or being opened. */
    public void connect() {
        X1();
        if (connected || connecting) {
            return;
        }
        Context context = a.a;
        Intent intent = new Intent("com.google.android.gms.measurement.START")
                .setComponent(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
        connecting = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!connecting) {
            a.logger.error.log("Unable to bind to the measurement service");
        }
    }

    void onConnected() {
        X1();
        connecting = false;
        connected = true;
        List<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void l2(ComponentName name) {
        X1();
        connected = false;
        connecting = false;
        a.logger.verbose.log(name, "Disconnected from device MeasurementService");
        connect();
    }

    public w4_2 q2(boolean withConsent) {
        Context context = a.a;
        return new w4_2(context.getPackageName(), a.d.c, withConsent);
    }

    /** A request (its kind) for the app, handed to the service. */
    public void send(int kind, w4_2 appInfo) {
        X1();
        a.logger.verbose.report(kind, appInfo.a, "Measurement service request. kind, appId");
    }
}
