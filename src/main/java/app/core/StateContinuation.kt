/*
 * Resumable frame for NavigationController.runAnimation. Its fields hold state across suspension.
 * On resumption it stores the result, sets the sign bit of flags, and calls runAnimation again
 * with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class StateContinuation(
    private val owner: NavigationController,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var area: PaymentAccount? = null
    var value: Float = 0.0f
    var result: Any? = null
    var host: Ref.FloatRef? = null
    var flags: Int = 0

    override fun invokeSuspend(param: Result<Any?>): Any? {
        this.result = param
        this.flags = this.flags or Integer.MIN_VALUE
        return NavigationController.runAnimation(owner, null, null, 0f, 0f, this)
    }
}
