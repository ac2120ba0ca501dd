// Stands in for lifecycle-livedata-ktx's LiveDataScopeImpl (internal in the library) under its machine name
// androidx.lifecycle.m0: the scope a liveData { } block runs in (a9.SuspendBlock kind 5 builds it over the
// block runner's live data and the runner's scope context). a = its target, the CoroutineLiveData (g_2);
// b = its coroutine context, the given one plus Dispatchers.Main.immediate, on which emit runs
// (a9.SuspendBlock kind 8: the target's source cleared, then the value set; DispatchSuspendLambda kind 18).
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class m0(target: g_2?, context: CoroutineContext) {
    /** The target live data; the library's parameter is non-null (its null check is Kotlin's own). */
    @JvmField
    val a: g_2 = target!!

    @JvmField
    val b: CoroutineContext = context.plus(Dispatchers.Main.immediate)
}
