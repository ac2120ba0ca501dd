// Stands in for an empty onDispose result of Compose's effects under the machine name d1.c1_2 (Transition's
// animateTo effect, app.lambdas.TaggedLambda kind 2: its frame loop ends with the effect's scope, nothing
// else to undo).
package d1

import androidx.compose.runtime.DisposableEffectResult

class c1_2 : DisposableEffectResult {
    override fun dispose() {
    }
}
