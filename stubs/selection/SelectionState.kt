// A selectable item's state under a renamed name (package `selection`, work.scheduling.BaseDialog kind 22
// toggles it): whether it is selected, as snapshot state.
package selection

import androidx.compose.runtime.MutableState

class SelectionState(@JvmField val isSelected: MutableState<Any?>)
