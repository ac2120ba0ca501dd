// Stands in for Compose runtime-saveable's SaveableStateHolderImpl under its machine name (g2.e_2; a private
// class in the library): e_2(savedStates) = its Saver's restore step, the holder made from the states it
// saved (app.core.DispatchFunction kind 3). Hands on to the served class through
// androidx.compose.runtime.saveable.SaveableStateHolders.
package g2

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateHolders

fun e_2(savedStates: Map<*, *>): SaveableStateHolder = SaveableStateHolders.restore(savedStates)
