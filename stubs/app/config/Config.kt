// Stands in for a compiled suspend lambda of datastore-core under the renamer's name app.config.Config
// (arity, completion, kind): kind 1 = SingleProcessCoordinator's `updateNotifications = flow {}` body, which
// emits nothing (a single process sees no other writer's updates). app.wrap.CountingLock builds it as
// Config(2, null, 1).
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend/create(Any?) are SuspendLambda's own JVM methods (stubs/o60/i_2.kt)

package app.config

import kotlin.coroutines.Continuation
import messaging.ParcelWriter.throwIfFailure as Z

class Config(private val lambdaArity: Int, completion: Continuation<Any?>?, val kind: Int) :
    o60.i_2(lambdaArity, completion), Function2<Any?, Any?, Any?> {

    init {
        if (kind != 1) {
            throw IllegalArgumentException("Config kind $kind is built by no caller")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        Config(lambdaArity, completion as Continuation<Any?>?, kind)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as Config).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        Z(result)
        return Unit
    }
}
