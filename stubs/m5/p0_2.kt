// Stands in for androidx.datastore's DataStoreImpl Message.Update under its machine name (m5.p0_2; datastore is
// not served): one queued update of a store's data: the transform to run on the current data, the deferred the
// caller awaits (completed with the new data or the failure) and the caller's coroutine context the transform
// runs in (a9.SuspendBlock kind 25 hands it to its store, m5.c0_2).
package m5

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.CoroutineContext

class p0_2(
    @JvmField val transform: suspend (Any?) -> Any?,
    @JvmField val ack: CompletableDeferred<Any?>,
    @JvmField val callerContext: CoroutineContext
)
