// Stands in for Compose runtime-saveable's SaveableStateHolderImpl under its machine name (g2.e_2; private in
// the served library): built over saved states, as its Saver restores one (app.core.DispatchFunction kind 3),
// and the wrapped holder of a lazy layout's m1.i0_2 (app.lambdas.TaggedLambda kind 21). Hands on to the
// served class (androidx.compose.runtime.saveable.SaveableStateHolders reaches it).
package g2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateHolders

class e_2(savedStates: Map<*, *>) : SaveableStateHolder {
    private val holder: SaveableStateHolder = SaveableStateHolders.restore(LinkedHashMap(savedStates))

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) {
        holder.SaveableStateProvider(key, content)
    }

    override fun removeState(key: Any) {
        holder.removeState(key)
    }
}
