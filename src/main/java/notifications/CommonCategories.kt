package notifications

import app.profile.NotificationSound

/** Every common notification category, in ordinal order. */
object CommonCategories {
    @JvmStatic
    val categories: List<NotificationSound> = NotificationSound.entries
}
