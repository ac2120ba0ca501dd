// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib's base of compiled suspend
// lambdas) under its machine name o60.i_2, extending the library class itself. Compiled lambdas override
// invokeSuspend(Object) and create(Object, Continuation) with Any? parameters: on the JVM those are the
// library's own methods (the raw result goes straight in); their files suppress ACCIDENTAL_OVERRIDE for it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package o60

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class i_2(arity: Int, completion: Continuation<*>?) :
    SuspendLambda(arity, @Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>?)) {

    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspend(if (result.isSuccess) result.getOrNull() else kotlin.createFailure(result.exceptionOrNull()!!))

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("invokeSuspendRaw")
    abstract fun invokeSuspend(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(value, completion as Continuation<*>?) as Continuation<Unit>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("createRaw")
    open fun create(value: Any?, completion: Continuation<*>?): Continuation<*> = super.create(value, completion!!)
}
