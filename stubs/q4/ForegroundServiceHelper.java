// Stands in for AndroidX's ServiceCompat foreground start by API level (androidx.core.app, machine package q4),
// which core 1.6.0 lacks; hands on to Service.startForeground with the foreground notification's id 1.
package q4;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

public final class ForegroundServiceHelper {
    private static final int NOTIFICATION_ID = 1;

    private ForegroundServiceHelper() {
    }

    /** API 29 to 33: the types the manifest declares for the service. */
    public static void startForegroundApi29(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
    }

    /** API 34 and up: a type must be named; the service runs as a location service. */
    public static void startForegroundApi34(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }
}
