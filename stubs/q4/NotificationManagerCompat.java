// Stands in for AndroidX's androidx.core.app.NotificationManagerCompat under its shrunk name (machine
// package q4), as a later androidx.core has it (getActiveNotifications is newer than the pinned 1.6.0);
// hands on to the platform NotificationManager.
package q4;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NotificationManagerCompat {
    private final NotificationManager manager;
    private final androidx.core.app.NotificationManagerCompat compat;

    private NotificationManagerCompat(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.compat = androidx.core.app.NotificationManagerCompat.from(context);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    /** The notifications this app has posted that are still shown (none before API 23). */
    public List<StatusBarNotification> getActiveNotifications() {
        if (Build.VERSION.SDK_INT >= 23) {
            return new ArrayList<>(Arrays.asList(manager.getActiveNotifications()));
        }
        return new ArrayList<>();
    }

    public void notify(String tag, int id, Notification notification) {
        compat.notify(tag, id, notification);
    }
}
