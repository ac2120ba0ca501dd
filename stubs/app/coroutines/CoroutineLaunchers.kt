// Stands in for kotlinx-coroutines' builder helpers under the renamer's name (app.coroutines.CoroutineLaunchers):
// launch is BuildersKt.launch$default (mask bit 1: the context left to its default, bit 2: the start
// left to its default), scopeOf/createScope are CoroutineScope(context). Hands on to kotlinx-coroutines. The
// block is a suspending lambda (a Function2 at run time), also one whose class implements the suspend
// function type (app.coroutines.tasks.ResumableTask), hence typed Any.
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLaunchers {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            body
        )
    }

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
