package app.notification

/**
 * Identifies a notification by its tag and its string data map.
 */
data class Meta(
        val tag: String?,
        val data: Map<String, String?>
)
