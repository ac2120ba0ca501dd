// Stands in for a library type that androidx.lifecycle.b_2 kind 21 (a compiled suspend lambda) captures and
// runs: its suspending process, in the compiled form the lambda calls (the continuation passed last, the
// COROUTINE_SUSPENDED marker or the result returned). The code doesn't name the library.
package workers

import kotlin.coroutines.Continuation

interface Processor {
    fun process(continuation: Continuation<*>): Any?
}
