// Stands in for androidx.datastore's DataMigrationInitializer clean-up lambda under its machine name
// (m5.e_2; datastore is not served): `{ migration.cleanUp() }`, kept by androidx.lifecycle.z0_2.runPrefsCleanup
// for each migration it ran; kind 0 is that lambda.
@file:Suppress("ACCIDENTAL_OVERRIDE")

package m5

import kotlin.coroutines.Continuation

class e_2(
    @JvmField val migration: o5.c_2,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : o60.i_2(1, completion), Function1<Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> = e_2(migration, completion, kind)

    override fun invoke(p1: Any?): Any? =
        (create(null, p1 as Continuation<*>) as e_2).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        messaging.ParcelWriter.throwIfFailure(result)
        migration.cleanUp()
        return Unit
    }
}
