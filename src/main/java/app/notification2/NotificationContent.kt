/*
 * Title, text and icon resource for the foreground notification, with a default icon drawable.
 */
package app.notification2

import com.movi.taxi.partner.R

data class NotificationContent(
    val title: String,
    val text: String,
    val iconId: Int = R.drawable.ic_notification_normal
)
