package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The body that [LifecycleLaunchObserver] launches on each start event: runs [block] in its own
 * child scope while holding [mutex], so a block relaunched by the next start event waits until the
 * previous run has finished (as androidx's repeatOnLifecycle does). [completion] is the
 * continuation the compiled lambda was created with; a freshly launched block passes null.
 */
class RepeatOnLifecycleBlock(
    val mutex: Mutex,
    val block: suspend CoroutineScope.() -> Unit,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mutex.withLock {
            coroutineScope { block() }
        }
    }
}
