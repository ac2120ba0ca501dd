package app.notification

/**
 * Holds a notification's title, text, tag and string data map.
 */
data class ExternalMeta(
        val title: String?,
        val text: String?,
        val tag: String?,
        val data: Map<String, String?>
)
