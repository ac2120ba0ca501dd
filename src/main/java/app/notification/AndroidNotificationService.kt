/*
 * Connects the app's notification source to the Android notification manager. getNotifications
 * reads the active status-bar notifications and skips group summaries and id 1, then rebuilds each
 * one's string data from its "_core_data" extras bundle. createRequest posts a notification and
 * stores the same data under "_core_data" so a later read can recover it. Both return a
 * NotificationEntry whose Meta holds the tag and data. The manager is created on first use.
 */
package app.notification

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.os.Bundle
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.DriverApp
import app.logging.Logger2
import notifications.PushNotification
import net.welbedor.SchemePointerException
import q4.NotificationBuilder
import q4.NotificationManagerCompat
import app.booking3.BookingType
import r4.Permissions
import notifications.NotificationSource

class AndroidNotificationService(val context: DriverApp) : NotificationSource {
    /**
     * Lazy, so NotificationManagerCompat.from runs only on the first access.
     */
    val notificationManagerHolder: Lazy<NotificationManagerCompat> = lazy { NotificationManagerCompat.from(context) }

    override fun getNotifications(): List<NotificationEntry> {
        return notificationManagerHolder.value
            .activeNotifications
            .filterNot { notification -> notification.notification.flags and Notification.FLAG_GROUP_SUMMARY != 0 }
            .filterNot { notification -> notification.id == 1 }
            .map { statusBarNotification ->
                val data =
                        statusBarNotification.notification.extras.getBundle("_core_data")?.let { bundle ->
                            bundle.keySet().associateWith { key ->
                                bundle.getString(key)
                            }
                        } ?: emptyMap()
                NotificationEntry(this, Meta(statusBarNotification.tag, data))
            }
    }

    override fun createRequest(pushNotification: PushNotification<String?, String?, Map<String, String?>, String?>): NotificationEntry? {
        // On Android 13 and later without POST_NOTIFICATIONS, it logs and returns null instead of
        // posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && Permissions.check(context, Manifest.permission.POST_NOTIFICATIONS) != PERMISSION_GRANTED) {
            logger.log(SchemePointerException("Tried to send push without permission.", 0))
            return null
        }

        val tag = pushNotification.tag
        val data = pushNotification.data
        val title = pushNotification.title
        val text = pushNotification.text

        // The channel is looked up for BookingType.ASAP_BOOKING whatever the push holds; it is
        // null when nothing is registered in NotificationChannels.
        val channelId = NotificationChannels.getChannelId(BookingType.ASAP_BOOKING)
            ?: return null.also {
                logger.log(SchemePointerException("Notification channel is not registered for: ${BookingType.ASAP_BOOKING}.", 0))
            }
        // Request code 0 with FLAG_UPDATE_CURRENT means every post shares one PendingIntent;
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(context, 0, context.packageManager.getLaunchIntentForPackage(context.packageName), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationBuilder(context, channelId)
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, false)
        builder.setPriority(Notification.PRIORITY_HIGH)
        builder.setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
        builder.setContentIntent(pendingIntent)
        builder.setContentTitle(title)
        builder.setContentText(text)
        // Joins title and text with a space: title "A" and text "B" give "A B", one of them alone
        // gives just that one, and both null give a null ticker.
        builder.setTicker(if (title == null && text == null) null else (title?.let { StringBuilder(it) } ?: StringBuilder()).also { messageCharSequence ->
            text?.let { textString ->
                if (title != null) messageCharSequence.append(" ")
                messageCharSequence.append(textString)
            }
        }.toString())
        builder.setSmallIcon(R.drawable.ic_notification_normal)
        // Data is attached only when non-empty; a read then finds no bundle and returns the same
        // empty map.
        if(data.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putBundle("_core_data",Bundle().also { extraBundle ->
                data.forEach { (key, value) ->
                    extraBundle.putString(key, value)
                }
            })
            // The data is merged into the builder's existing extras when there are any; otherwise
            // a copy is set as the extras.
            builder.extras?.apply {
                putAll(bundle)
            } ?: builder.setExtras(Bundle(bundle))
        }
        val notification = builder.build()

        // Posts with id 0 under the push's tag, so a later post with the same tag replaces this
        // one.
        notificationManagerHolder.value.notify(tag, 0, notification)
        return NotificationEntry(this, Meta(tag, data))
    }

    companion object {
        private val logger = Logger2.create(AndroidNotificationService::class.java)
    }

}
