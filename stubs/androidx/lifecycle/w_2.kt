// Stands in for a machine-named class of compiled suspend blocks (androidx.lifecycle.w_2) that R8 merged from the
// Stripe SDK (not served), built as w_2(owner, value, completion, kind) or w_2(owner, completion, kind) and run
// with withContext on the owner's context; [kind] selects the body:
// - 6: CardAccountRangeService's hand-over (a9.SuspendBlock kind 29): the ranges [value] to the service's
//   updateAccountRangesResult (o00.c_2).
// - 2 / 3: a9.SuspendBlock kind 20's success / failure updates: the confirmed intent or the failure [value] kept as
//   the view model's (j20.p_2) result.
// - 8 (app.shared.AppWrapper's image fetch, owner lg.e_2): opens the image stream (lg.e_2.a()). Kind 10 (the stored fraud detection data read) is
//   androidx.lifecycle.LifecycleCoroutineBlock's kind 10 (app.coroutines.DispatchSuspendLambda builds that one).
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend/create(Any?) are SuspendLambda's own JVM methods (stubs/o60/i_2.kt)

package androidx.lifecycle

import kotlin.coroutines.Continuation
import messaging.ParcelWriter.throwIfFailure as Z

class w_2 : o60.i_2, Function2<Any?, Any?, Any?> {
    private val owner: Any?
    private val value: Any?
    val kind: Int

    constructor(owner: Any?, value: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion) {
        this.owner = owner
        this.value = value
        this.kind = kind
    }

    constructor(owner: Any?, completion: Continuation<*>?, kind: Int) : this(owner, null, completion, kind)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return w_2(owner, this.value, completion, kind) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as w_2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        Z(result)
        return when (kind) {
            6 -> {
                (owner as o00.c_2).updateAccountRangesResult(value as List<*>?)
                Unit
            }
            2, 3 -> {
                (owner as j20.p_2).result = value
                Unit
            }
            8 -> (owner as lg.e_2).a()
            else -> throw IllegalStateException("androidx.lifecycle.w_2 kind $kind: no block")
        }
    }
}
