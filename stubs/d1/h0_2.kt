// Stands in for Compose foundation's MutatorMutex under its machine name (d1.h0_2), whose fields are private
// in the served library: a = the current mutator slot, b = the mutex a mutation holds while it runs
// (androidx.lifecycle.z0_2.runMutator is its mutate body). g0_2 = its Mutator (a = the mutation's job;
// the priority comparison is inlined at the call site).
package d1

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class h0_2 {
    @JvmField
    val a: AtomicReference<g0_2?> = AtomicReference(null)

    @JvmField
    val b: Mutex = Mutex()
}

class g0_2(@JvmField val a: Job)
