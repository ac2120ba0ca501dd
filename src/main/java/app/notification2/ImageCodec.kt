package app.notification2

/**
 * What the foreground notification shows, in the order ForegroundNotificationManager maps to its
 * title and message strings by ordinal; IDLE shows nothing and stops the service.
 */
enum class ImageCodec {
    WAITING_FOR_ORDERS,
    ON_ORDER,
    BUSY,
    IDLE
}
