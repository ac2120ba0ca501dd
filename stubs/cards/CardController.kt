// Stands in for a library type that androidx.lifecycle.b_2 kind 24 (a compiled suspend lambda) captures:
// its delegate, whose suspending refresh the lambda runs in the compiled form (the continuation passed
// last, the COROUTINE_SUSPENDED marker or the result returned). The code doesn't name the library.
package cards

import kotlin.coroutines.Continuation

class CardController(@JvmField val delegate: Delegate) {
    interface Delegate {
        fun refresh(continuation: Continuation<*>): Any?
    }
}
