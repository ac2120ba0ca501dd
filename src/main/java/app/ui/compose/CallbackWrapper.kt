/*
 * Adapts one untyped callback to the argument a caller delivers, chosen by kind. Kind 0 casts to
 * Boolean and returns Unit, kind 1 casts to Long and returns the wrapped result, kind 2 casts to k
 * and folds the result into m_2.d under a lock, and any other kind wraps an Enum in EnumEvent and
 * returns Unit. An argument of the wrong type throws ClassCastException.
 */
package app.ui.compose

import app.events.EnumEvent

import h2.g_2
import h2.k
import h2.m_2

class CallbackWrapper(
    private val wrapped: (Any?) -> Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { wrapped.invoke(p1 as Boolean); Unit }
        1 -> { wrapped.invoke(p1 as Long) }
        2 -> { val result = wrapped.invoke(p1 as k) as g_2; synchronized(m_2.c) { m_2.d = m_2.d.g(result.g()) }; result }
        else -> { wrapped.invoke(EnumEvent(p1 as Enum<*>)); Unit }
    }
}
