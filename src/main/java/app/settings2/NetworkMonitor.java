package app.settings2;

import android.os.Looper;
import android.os.Message;

import app.obvedex.DispatchController;

/**
 * The analytics hit dispatcher's periodic dispatch (DispatchController.scheduler, started once by
 * HitSendTask): a handler on the main looper whose message 1 (tagged with DispatchController.lock)
 * runs a dispatch and, unless the controller is in power-save mode, schedules the next one.
 * setPowerSaveMode removes the pending message when power-save mode begins and calls
 * scheduleDispatch when it ends.
 * <p>
 * Under the same name its callers use a (kind, target, store) holder too (the renamer merged the
 * two): ModelFactory's default kind builds kind 19 over the message router and the progress
 * reference; PipelineFunction reads the profile cache as {@code target} and the profile store as
 * {@code store}.
 */
public final class NetworkMonitor {
    /** How long after a dispatch the next one runs (30 minutes; assumed, no call site shows it). */
    public static final long DISPATCH_PERIOD_MILLIS = 30 * 60 * 1000L;

    public final DispatchController controller;
    /**
     * As the sign-in session's settings holder (SessionManager2 reads PhoneResult.settings as a
     * NetworkMonitor): the app.prefs.StoreHolder whose preferences hold the installation id tag.
     */
    public Object storage;
    public com.google.android.gms.internal.measurement.h0_2 handler;

    public final int kind;
    public final Object target;
    public final Object store;

    public NetworkMonitor(DispatchController controller) {
        this.controller = controller;
        this.kind = 0;
        this.target = null;
        this.store = null;
    }

    public NetworkMonitor(int kind, Object target, Object store) {
        this.controller = null;
        this.kind = kind;
        this.target = target;
        this.store = store;
    }

    /** Creates the handler on the main looper and schedules the first dispatch. */
    public void start() {
        this.handler = new com.google.android.gms.internal.measurement.h0_2(Looper.getMainLooper(), 5) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == 1 && message.obj == DispatchController.lock) {
                    controller.dispatch();
                    if (!controller.isPowerSaveMode()) {
                        scheduleDispatch();
                    }
                }
            }
        };
        scheduleDispatch();
    }

    /** Replaces any pending dispatch message with one due a dispatch period from now. */
    public void scheduleDispatch() {
        com.google.android.gms.internal.measurement.h0_2 handler = this.handler;
        handler.removeMessages(1, DispatchController.lock);
        handler.sendMessageDelayed(handler.obtainMessage(1, DispatchController.lock), DISPATCH_PERIOD_MILLIS);
    }
}
