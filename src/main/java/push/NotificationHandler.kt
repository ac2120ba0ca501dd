package push

import android.app.Notification
import android.app.PendingIntent
import app.notification.ExternalMeta
import app.notification.NotificationChannels
import app.profile.NotificationSound
import app.version.LogLevel
import com.movi.taxi.partner.R
import compat.NotificationManagerWrapper
import logging.Logging
import platform.PlatformComponents

/**
 * Default handler of external pushes: shows the push's title and text on the default channel;
 * tapping it opens the app. Pushes with neither title nor text carry only data and show nothing.
 */
class NotificationHandler(private val dependencies: PlatformComponents.Dependencies) {

    fun dispatch(meta: ExternalMeta) {
        if (meta.title == null && meta.text == null) return
        val context = dependencies.context
        val channelId = NotificationChannels.getChannelId(NotificationSound.DEFAULT)
        if (channelId == null) {
            Logging.logger.log(LogLevel.WARNING, TAG, "Notification channel is not registered for: {}", arrayOf(NotificationSound.DEFAULT))
            return
        }
        val builder = Notification.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification_normal)
                .setContentTitle(meta.title)
                .setContentText(meta.text)
                .setAutoCancel(true)
        dependencies.openAppIntent()?.let { intent ->
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        // Id is always 0, so a later push with the same tag replaces the earlier one.
        NotificationManagerWrapper(context).notificationManager.notify(meta.tag, 0, builder.build())
    }

    companion object {
        private const val TAG = "NotificationHandler"
    }
}
