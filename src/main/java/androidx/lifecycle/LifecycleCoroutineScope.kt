package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** A coroutine scope bound to a [Lifecycle]; it is cancelled once the lifecycle is destroyed. */
class LifecycleCoroutineScope(
    /** The lifecycle this coroutine scope is bound to. */
    val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext
) : LifecycleEventObserver, CoroutineScope {

  init {
    // A scope created for an already destroyed lifecycle is cancelled at once, because no later
    // event would reach it.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
      coroutineContext.cancel(null)
    }
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    // Only DESTROYED compares at or below DESTROYED. The observer is removed before cancelling, so
    // it gets no further events.
    if (lifecycle.currentState.compareTo(Lifecycle.State.DESTROYED) <= 0) {
      lifecycle.removeObserver(this)
      coroutineContext.cancel(null)
    }
  }
}
