package app.notification2

/**
 * The foreground notification service's state as ForegroundNotificationManager tracks it: STOPPED,
 * STARTING (a start is posted and may still be cancelled, ordinal 1) and STARTED (the service was
 * started by RunnableTask mode 4, ordinal 2). Order from stopService's ordinal checks.
 */
enum class ServiceState {
    STOPPED,
    STARTING,
    STARTED
}
