// Stands in for a library type that androidx.lifecycle.b_2 kind 11 (a compiled suspend lambda) captures and
// runs: its suspending load, in the compiled form the lambda calls (the continuation passed last, the
// COROUTINE_SUSPENDED marker or the result returned). The code doesn't name the library.
package loaders

import kotlin.coroutines.Continuation

interface Loader {
    fun load(continuation: Continuation<*>): Any?
}
