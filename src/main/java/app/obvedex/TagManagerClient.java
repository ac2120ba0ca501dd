package app.obvedex;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The tag manager's connection to its service (the app's own TagManagerService, bound in the app's
 * process): {@link #connect} binds on first use and waits for the service (at most 5 s; it runs on
 * the tag manager's worker, never the main thread); {@link #binder} is the service's calls once
 * connected, null before. app.dispatch5.TaskRunnable kind 24 and app.analytics2.TaskRunnable's
 * preview load reach it through {@link MeasurementService#service}. The service class name and the
 * wait are assumed.
 */
public final class TagManagerClient implements ServiceConnection {
    private static final String DESCRIPTOR = "com.google.android.gms.tagmanager.internal.ITagManagerService";

    public final Context context;
    public volatile TagManagerServiceApi binder;
    private CountDownLatch connected;

    public TagManagerClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /** True once the service is connected; binds and waits for it when it is not. */
    public boolean connect() {
        if (binder != null) {
            return true;
        }
        CountDownLatch latch;
        synchronized (this) {
            if (connected == null) {
                connected = new CountDownLatch(1);
                Intent intent = new Intent().setComponent(new ComponentName(context, "com.google.android.gms.tagmanager.TagManagerService"));
                if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                    connected = null;
                    Ops.warn("Unable to bind to the tag manager service");
                    return false;
                }
            }
            latch = connected;
        }
        try {
            latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return binder != null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        IInterface local = service.queryLocalInterface(DESCRIPTOR);
        if (local instanceof TagManagerServiceApi) {
            binder = (TagManagerServiceApi) local;
        } else {
            Ops.warn("Tag manager service is not in this process");
        }
        CountDownLatch latch = connected;
        if (latch != null) {
            latch.countDown();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
        synchronized (this) {
            connected = null;
        }
    }
}
