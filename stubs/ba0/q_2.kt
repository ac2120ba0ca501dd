// Stands in for kotlinx.coroutines' ScopeCoroutine under its machine name (ba0.q_2; internal in the served
// library): the coroutine of a scoped builder (coroutineScope, withContext, ...), which aa0.z_2 kind 0
// (SafeCollector's context check) climbs through to find the emitting job. A type alias handing on to it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ba0

internal typealias q_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
