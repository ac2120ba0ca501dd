// Stands in for kotlinx-coroutines' ContextScope (internal in the library) under its machine name (ba0.c_2):
// the scope CoroutineScope(context) makes; a = its context (a9.SuspendBlock kind 26 checks it for
// cancellation before each receive).
package ba0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class c_2(@JvmField val a: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = a
}
