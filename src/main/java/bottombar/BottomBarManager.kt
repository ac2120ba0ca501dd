/*
 * Groups three ComponentContainers, a lazily made Handler and an optional pending task for a
 * bottom bar. At construction it passes itself to the object returned by component.G(), if that is
 * not null. On ON_DESTROY, disable clears all three containers and removes any pending task from
 * the handler.
 */
package bottombar

import android.os.Handler
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.d0_2
import lazyinit.LazyFactory
import providers.DefaultProviders
import app.shell.ComponentContainer
import app.tasks2.TaskRunnable

class BottomBarManager(val coordinatorLayout: CoordinatorLayout, component: d0_2, val modalLifecycleOwner: Boolean) : LifecycleObserver {

    val handler: Lazy<Handler> = LazyFactory.create(DefaultProviders(21))

    /**
     * Task that disable removes from the handler's queue; null when none is pending.
     */
    var pendingHide: TaskRunnable? = null

    @JvmField val itemStack: ComponentContainer = ComponentContainer(22)
    val actionStack: ComponentContainer = ComponentContainer(22)
    val visibilityStack: ComponentContainer = ComponentContainer(22)

    init {
        val lifecycle = component.G()
        lifecycle?.a(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disable() {
        itemStack.clear()
        actionStack.clear()
        visibilityStack.clear()
        // The null check comes first, so a Handler that was never used is not created just to
        // cancel nothing.
        if (pendingHide != null) {
            handler.value.removeCallbacks(pendingHide!!)
            // Cleared so that a second disable call does not try to remove the same task again.
            pendingHide = null
        }
    }
}
