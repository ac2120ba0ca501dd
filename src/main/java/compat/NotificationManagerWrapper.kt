package compat

import android.app.NotificationManager
import android.content.Context

/**
 * Gives the system NotificationManager of a context.
 */
class NotificationManagerWrapper(context: Context) {
    val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
