package providers

import kotlinx.coroutines.flow.StateFlow

/** Holds a boolean state as a read-only flow (app.core3.TaggedDelegate kind 10). */
interface StateSource {
    fun state(): StateFlow<Boolean>
}
