// Stands in for Compose runtime's snapshot state under the renamer's names (composeruntime.*):
// ObservableValue = MutableState (ListPageActivity's content state), StateHelper.mutableValue =
// mutableStateOf (structural equality policy). Hands on to the served compose-runtime.
package composeruntime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

typealias ObservableValue = MutableState<Any?>

object StateHelper {
    @JvmStatic
    fun mutableValue(value: Any?): ObservableValue = mutableStateOf(value)
}
