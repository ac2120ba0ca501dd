package app.dispatch;

import android.app.Activity;

import app.api.DriverStatus;
import app.navigation4.ActivityNavigator;
import app.notifications.ServiceLifecycleTask;

/**
 * A consumer of the session's driver statuses, by kind. Kind 26 (the one its callers build):
 * ServiceLifecycleTask's screen wake flag (task 1, over the app's activity tracker). Each status
 * keeps the tracked activity's screen on (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 128)
 * while the driver counts as online (ONLINE, BUSY, BUSY_AVAILABLE_FOR_JOB: the statuses
 * OnlineStatusFeature counts as online) and lets it turn off for any other status; the task's
 * detach clears the same flag. With no activity attached nothing changes.
 */
public final class DriverStatusConsumer implements g50.f_2<Object> {
    public final Object target;
    public final int kind;

    public DriverStatusConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ServiceLifecycleTask task = (ServiceLifecycleTask) target;
        DriverStatus status = (DriverStatus) value;
        ActivityNavigator navigator = (ActivityNavigator) task.subscription;
        Activity activity = navigator.activity;
        if (activity == null) {
            return;
        }
        boolean online = status == DriverStatus.ONLINE || status == DriverStatus.BUSY
                || status == DriverStatus.BUSY_AVAILABLE_FOR_JOB;
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, as the task's detach clears it.
        if (online) {
            activity.getWindow().addFlags(128);
        } else {
            activity.getWindow().clearFlags(128);
        }
    }
}
