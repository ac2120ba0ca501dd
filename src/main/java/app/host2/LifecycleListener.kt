/*
 * One LifecycleEventObserver class whose type picks the behavior. Type 0 cancels pending input
 * events on the host's decor view at ON_STOP. Type 1 tears down host state at ON_DESTROY. Any
 * other type copies start and stop into a VisibilityState's started flag. self is cast per type,
 * so an owner of the wrong class throws ClassCastException.
 */
package app.host2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import visibility.VisibilityState

internal class LifecycleListener(
        val self: Any,
        val type: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(type) {
           0 -> {
                self as HostActivity
                if(event == Lifecycle.Event.ON_STOP) {
                    val window = self.window
                    if (window != null) {
                        // peekDecorView returns null if no decor view exists yet and, unlike
                        // decorView, never creates one just to cancel input.
                        val view = window.peekDecorView()
                        view?.cancelPendingInputEvents()
                    }
                }
            }
            1 -> {
                self as HostActivity
                if(event == Lifecycle.Event.ON_DESTROY) {
                    self.stateHolder.value = null

                    // The retained store survives a configuration change and is cleared only when
                    // the activity is destroyed for good.
                    if (!self.isChangingConfigurations) {
                        self.retainedStore().clear()
                    }

                    // Drops both a posted removal and the draw listener, so neither keeps
                    // referencing the destroyed activity's decor view.
                    val runnable = self.drawExecutor
                    runnable.activity.window.decorView.removeCallbacks(runnable)
                    runnable.activity.window.decorView.viewTreeObserver.removeOnDrawListener(runnable)
                }
            }
            else -> {
                self as VisibilityState
                if(event == Lifecycle.Event.ON_START) {
                    self.started = true
                } else if(event == Lifecycle.Event.ON_STOP) {
                    self.started = false
                }
            }
        }
    }
}
