// Stands in for a library type that androidx.lifecycle.b_2 kind 20 (a compiled suspend lambda) captures and
// runs: its suspending run, in the compiled form the lambda calls (the continuation passed last, the
// COROUTINE_SUSPENDED marker or the result returned). The code doesn't name the library.
package workers

import kotlin.coroutines.Continuation

interface Initializer {
    fun run(continuation: Continuation<*>): Any?
}
