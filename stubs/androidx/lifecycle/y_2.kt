// Stands in for Compose foundation's MutationInterruptedException (internal in the library) under the
// machine name androidx.lifecycle.y_2: the cancellation a running mutation gets when a newer one takes the
// MutatorMutex (androidx.lifecycle.z0_2.runMutator builds it with kind 1, the one form used).
package androidx.lifecycle

import kotlinx.coroutines.CancellationException

class y_2(message: String, @Suppress("UNUSED_PARAMETER") kind: Int) : CancellationException(message)
