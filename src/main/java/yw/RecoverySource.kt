package yw

/**
 * What woke the app to recover its connection: an ordinary push, or the silent wake-up push
 * (push_tag "driver_wake_up"). Order assumed.
 */
enum class RecoverySource {
    PUSH,
    SILENT_PUSH
}
