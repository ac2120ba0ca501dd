// Stands in for Compose runtime's Recomposer under its machine name (x1.s1_2): a type alias of the served
// androidx.compose.runtime.Recomposer (androidx.lifecycle.z0_2's window recomposer run, a9.SuspendBlock kind
// 21). Its fields under shrunk names were mended to the library's own members (effectCoroutineContext,
// currentState).
package x1

typealias s1_2 = androidx.compose.runtime.Recomposer
