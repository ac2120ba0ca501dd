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

    public NetworkMonitor(DispatchController controller) {
        this.controller = controller;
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
