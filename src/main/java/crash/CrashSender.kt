package crash

import logging.CrashEventSender

/**
 * The crash-report sender as the remote library flags switch it (FlagConsumer's default kind): while
 * [disabled], a send is only remembered ([hasPending]); enabling it again sends what was held
 * ([sendPending]).
 */
class CrashSender(@JvmField val sender: CrashEventSender) {
    @JvmField
    @Volatile
    var disabled = false

    @JvmField
    @Volatile
    var hasPending = false

    /** Sends the stored reports now, or holds the send while disabled. */
    fun send() {
        if (disabled) {
            hasPending = true
        } else {
            sendPending()
        }
    }

    /** Sends the held reports. */
    fun sendPending() {
        hasPending = false
        sender.send()
    }
}
