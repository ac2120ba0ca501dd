// Stands in for JavaDataStorage.editSync's edit block under its machine name uf.b_2 (app.coroutines.
// DispatchSuspendLambda kind 19 builds it over the Java caller's transform): as a suspend (MutablePreferences) ->
// Unit, it hands the preferences being edited to the transform. It never suspends.
package uf

import kotlin.coroutines.Continuation

class b_2(private val transform: Function1<Any?, Any?>, completion: Continuation<*>?) :
    Function2<Any?, Continuation<*>, Any?> {
    override fun invoke(preferences: Any?, continuation: Continuation<*>): Any? {
        transform.invoke(preferences)
        return Unit
    }
}
