/*
 * Keeps a single process-wide refresher whose worker thread runs a TaskRunnable bound to this
 * object; the thread is started only when getInstance first creates the instance. Other threads
 * wake that worker through wakeWorker, which is rate-limited by lastActivityTime. The volatile
 * fields for timestamps, the running flag and the latest AdvertisingIdClient.Info make values
 * written on one thread visible to the others without locking.
 */
package app.obvedex;

import android.content.Context;
import app.dispatch5.TaskRunnable;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import support.DelegateAdapter;

public final class BackgroundRefresher {
    /**
     * Class-wide lock that guards only the creation of the singleton.
     */
    public static final Object lock = new Object();
    public static BackgroundRefresher instance;
    public final Thread worker;
    public final Context appContext;
    public volatile long lastFetchTime;
    public volatile long lastActivityTime;
    public volatile boolean running;
    public final Object monitor;
    public volatile AdvertisingIdClient.Info infoSource;
    public final DelegateAdapter listener;

    public BackgroundRefresher(final Context context) {
        this.running = true;
        this.monitor = new Object();
        this.listener = new DelegateAdapter(this);
        // Storing the application context rather than the caller's avoids holding a shorter-lived
        // context such as an Activity; a null context leaves appContext null.
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
        else {
            this.appContext = null;
        }
        // Setting the clock at construction means wakeWorker does nothing for the first 30 seconds
        // after creation.
        this.lastActivityTime = System.currentTimeMillis();
        // Created here but not started; getInstance starts it right after assigning the instance.
        this.worker = new Thread(new TaskRunnable(this, 20));
    }

    public static BackgroundRefresher getInstance(final Context context) {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two racing callers from each building and starting a worker.
        if (BackgroundRefresher.instance == null) {
            synchronized (BackgroundRefresher.lock) {
                if (BackgroundRefresher.instance == null) {
                    (BackgroundRefresher.instance = new BackgroundRefresher(context)).worker.start();
                }
            }
        }
        return BackgroundRefresher.instance;
    }

    public final void wakeWorker() {
        // Example: if the last activity was at 0 ms, a call at 20000 ms does nothing, while a call
        // at 31000 ms notifies the worker and moves the clock to 31000.
        if (System.currentTimeMillis() - this.lastActivityTime > 30000L) {
            // notify must be called while holding monitor, or it throws
            // IllegalMonitorStateException; it wakes one thread waiting on monitor.
            synchronized (this.monitor) {
                this.monitor.notify();
            }
            this.lastActivityTime = System.currentTimeMillis();
        }
    }
}
