/*
 * Coordinates the dispatch of stored hits. A request made before initialization is only recorded
 * in dispatchPending. Once initialized, a dispatch task is queued on the HitWorkerThread, and
 * further calls add nothing while dispatching stays true. setPowerSaveMode tracks a combined
 * state, power saving on or no network, and acts only when that state changes: it either removes
 * scheduled dispatch messages or schedules a new dispatch. The methods that change these flags are
 * synchronized on the instance.
 */
package app.obvedex;

import android.content.Context;
import app.dispatch5.TaskRunnable;
import app.settings2.NetworkMonitor;
import app.receivers.DeviceStateReceiver;
import support.DelegateAdapter;

public final class DispatchController {
    public static DispatchController instance;
    /**
     * Also used as the token in removeMessages(1, lock), so only messages with what 1 whose obj is
     * this same object are removed.
     */
    public static final Object lock = new Object();
    public volatile HitTaskQueue taskQueue;
    /**
     * Starts true, so a request counts as pending before any dispatch call.
     */
    public boolean dispatchPending = true;
    public boolean initialized = false;
    public boolean dispatching = false;
    public NetworkMonitor scheduler;
    public final DelegateAdapter ownerRef;
    public DeviceStateReceiver configuration;
    public Context context;
    public boolean powerSaveEnabled;
    public boolean networkAvailable;
    public HitDatabase settings;

    public DispatchController() {
        this.ownerRef = new DelegateAdapter(this);
        this.powerSaveEnabled = false;
        this.networkAvailable = true;
    }

    public final synchronized void dispatch() {
        if (!this.initialized) {
            Ops.log("Dispatch call queued. Dispatch will run once initialization is complete.");
            this.dispatchPending = true;
            return;
        }
        // Guard so that repeated calls queue only one task until dispatching is cleared.
        if (!this.dispatching) {
            this.dispatching = true;
            final HitTaskQueue taskQueue = this.taskQueue;
            final TaskRunnable runnable = new TaskRunnable(this, 21);
            ((HitWorkerThread)taskQueue).queue.add(runnable);
        }
    }

    /**
     * Starts dispatching once a container runtime is up (app.analytics2.TaskRunnable kind 14): a
     * dispatch of the stored hits now, or pending until initialization, as a loaded container's
     * dispatch (i0_2) runs it.
     */
    public final void start() {
        dispatch();
    }

    public final synchronized void setPowerSaveMode(final boolean powerSaveEnabled, final boolean networkAvailable) {
        // Reading the combined state before updating lets only real transitions act. Example: with
        // power saving off and the network up, the call (false, false) turns power-save mode on
        // and removes messages; a later call (true, false) leaves the mode on and returns early.
        final boolean powerSaveMode = this.isPowerSaveMode();
        this.powerSaveEnabled = powerSaveEnabled;
        this.networkAvailable = networkAvailable;
        if (this.isPowerSaveMode() == powerSaveMode) {
            return;
        }
        if (this.isPowerSaveMode()) {
            ((com.google.android.gms.internal.measurement.h0_2)this.scheduler.handler).removeMessages(1, DispatchController.lock);
            Ops.log("PowerSaveMode initiated.");
            return;
        }
        this.scheduler.scheduleDispatch();
        Ops.log("PowerSaveMode terminated.");
    }

    public final boolean isPowerSaveMode() {
        // Either power saving or a lost network counts as power-save mode.
        return this.powerSaveEnabled || !this.networkAvailable;
    }
}
