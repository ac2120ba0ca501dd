// Stands in for the private members of Compose runtime's Recomposer that aa0.z_2 kind 18 (the recomposer's
// snapshot apply observer, as compiled into the app) names under shrunk names: b = stateLock, g =
// snapshotInvalidations (a MutableScatterSet; a(x) = add), w() = deriveStateLocked() (the work continuation
// to resume once invalidations are pending, taken from its slot). The served runtime 1.7.8 keeps them private
// with no accessor (its own apply observer, registered while runRecomposeAndApplyChanges runs, records the
// same changes), so each recomposer gets its own slots here, held weakly beside it.
package aa0

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import java.util.WeakHashMap

class RecomposerFields {
    /** The lock that guards the slots below (stateLock). */
    @JvmField val stateLock = Any()

    /** State objects changed since the last recomposition (snapshotInvalidations). */
    @JvmField var snapshotInvalidations = MutableScatterSet<Any?>()

    /** The runner waiting for work, resumed when work comes (workContinuation). */
    @JvmField var workContinuation: CancellableContinuation<Unit>? = null

    companion object {
        private val records = WeakHashMap<Recomposer, RecomposerFields>()

        @JvmStatic
        fun of(recomposer: Recomposer): RecomposerFields = synchronized(records) {
            records.getOrPut(recomposer) { RecomposerFields() }
        }
    }
}

internal val Recomposer.b: Any
    get() = RecomposerFields.of(this).stateLock

internal val Recomposer.g: MutableScatterSet<Any?>
    get() = RecomposerFields.of(this).snapshotInvalidations

internal fun MutableScatterSet<Any?>.a(element: Any?): Boolean = add(element)

/**
 * deriveStateLocked, called with the lock held: once the recomposer is shutting down its pending
 * invalidations are dropped and nothing is resumed; otherwise, with invalidations pending, the waiting
 * runner's continuation is handed out (and its slot cleared) for the caller to resume after the lock.
 */
internal fun Recomposer.w(): CancellableContinuation<Unit>? {
    val fields = RecomposerFields.of(this)
    if (currentState.value <= Recomposer.State.ShuttingDown) {
        fields.snapshotInvalidations = MutableScatterSet()
        fields.workContinuation = null
        return null
    }
    if (fields.snapshotInvalidations.isEmpty()) return null
    val continuation = fields.workContinuation
    fields.workContinuation = null
    return continuation
}
