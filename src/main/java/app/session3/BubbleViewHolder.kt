package app.session3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The session settings (Firebase Sessions' SessionsSettings): the local source (the app's own
 * overrides) before the remote one (SuccessState); resume (updateSettings) refreshes both, in that
 * order. SuspendedTokenCall is its frame.
 */
class BubbleViewHolder(
    private val localOverrideSettings: ResultSource,
    private val remoteSettings: ResultSource,
) {
    @Suppress("UNCHECKED_CAST")
    fun resume(continuation: Continuation<*>): Any? =
        (suspend {
            localOverrideSettings.update()
            remoteSettings.update()
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun ResultSource.update() {
        suspendCoroutineUninterceptedOrReturn<Any?> { resume(it) }
    }
}
