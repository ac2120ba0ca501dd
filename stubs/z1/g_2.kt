// Stands in for Compose runtime's ScatterSetWrapper under its machine name (z1.g_2; internal in the served
// runtime 1.7.8): the Set view of a ScatterSet that snapshot apply observers receive. A type alias handing on
// to the served class; its wrapped set (`a`, the runtime's `set`) is read through aa0's extension (aa0.z_2's
// apply-observer kinds scan it).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package z1

internal typealias g_2 = androidx.compose.runtime.collection.ScatterSetWrapper<*>
