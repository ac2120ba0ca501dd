package app.notification

import android.net.Uri
import nj.CoreChannel

/**
 * Describes a notification channel: its optional core channel, id, settings name and description,
 * sound and importance.
 */
data class AndroidNotificationChannelDescription(
        val coreChannel: CoreChannel?,
        val id: String,
        val nameInSettings: String,
        val descriptionInSettings: String?,
        val soundUri: Uri?,
        val importance: Int
)
