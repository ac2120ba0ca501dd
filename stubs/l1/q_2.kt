// Stands in for Compose foundation's LazyListState under its machine name (l1.q_2): a type alias handing
// on to androidx.compose.foundation.lazy.LazyListState (app.core.DispatchFunction kind 24 restores one
// from its saved first visible item index and scroll offset, as the state's saver does).
package l1

typealias q_2 = androidx.compose.foundation.lazy.LazyListState
