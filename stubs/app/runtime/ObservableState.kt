// Stands in for Compose runtime's State (androidx.compose.runtime.State) under the renamer's name: a
// snapshot-observed value; hands on to the served mutableStateOf.
package app.runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ObservableState<T>(initial: T) {
    private val state: MutableState<T> = mutableStateOf(initial)

    var value: T
        get() = state.value
        set(v) { state.value = v }
}
