// Stands in for the kotlinx.coroutines and Compose runtime members that aa0.z_2's library kinds name under
// machine names, as extensions in the merged class's package, each handing on to the served library:
// - kind 0 (kotlinx.coroutines' SafeCollector.checkContext fold): w_2 = SafeCollector (internal), its `b` =
//   collectContext; CoroutineContext's f(key) = get(key); `n1_2.b` (JobSupport's parent-handle field updater,
//   n1_2 being Job: Job.Key.b here) reads a job's parent handle, handed on through the public Job.parent
//   (JobSupport.parent is parentHandle?.parent), null for a job without a parent.
// - kind 18 and the default kind (Compose's snapshot apply observers): a ScatterSetWrapper's `a` = its set,
//   a ScatterSet's `b` = elements and `a` = metadata (the scatter set's slot arrays), a StateObjectImpl's
//   f(kind) = isReadIn(ReaderKind(kind)), the Recomposer's `t` = its state flow (currentState: the same
//   value as the private _state).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package aa0

import androidx.collection.ScatterSet
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.CoroutineContext

internal typealias w_2 = SafeCollector<*>

internal val SafeCollector<*>.b: CoroutineContext
    get() = this.collectContext

@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.f(key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    get(key as CoroutineContext.Key<CoroutineContext.Element>)

/** JobSupport's parent-handle field as the compiled fold reads it: get(job) = the job's parent handle. */
internal object ParentHandleField {
    fun get(job: Any?): w90.p_2? {
        val parent = (job as? Job)?.parent ?: return null
        return w90.p_2(parent)
    }
}

internal val Job.Key.b: ParentHandleField
    get() = ParentHandleField

internal val ScatterSetWrapper<*>.a: ScatterSet<*>
    get() = this.set

internal val ScatterSet<*>.b: Array<Any?>
    get() = this.elements

internal val ScatterSet<*>.a: LongArray
    get() = this.metadata

internal fun StateObjectImpl.f(kind: Int): Boolean = isReadIn(ReaderKind(kind))

internal val Recomposer.t: StateFlow<Recomposer.State>
    get() = this.currentState
