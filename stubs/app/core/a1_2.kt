// Stands in for Compose foundation's ScrollableNode (internal in the library) under the machine name
// app.core.a1_2, as aa0.z_2 kind 5 (its semantics scroll-by action, `{ x, y -> coroutineScope.launch {
// scrollingLogic.semanticsScrollBy(Offset(x, y)) }; true }`) reads it: a node over its scrolling logic
// (app.core.h1_2); e0() = the node's coroutineScope (Modifier.Node's, under its shrunk name).
package app.core

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class a1_2(@JvmField val scrollingLogic: h1_2) : Modifier.Node() {
    fun e0(): CoroutineScope = coroutineScope
}
