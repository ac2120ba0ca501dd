// Stands in for Compose runtime's snapshot state under the renamer's names (composeruntime.*):
// StateHelper.mutableValue = mutableStateOf (structural equality policy; ListPageActivity's content
// state). Hands on to the served compose-runtime.
package composeruntime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object StateHelper {
    @JvmStatic
    fun mutableValue(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
