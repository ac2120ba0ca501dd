/*
 * Ties the refresh runnable to a lifecycle: ON_RESUME runs it at once. ON_DESTROY sets destroyed,
 * cancels queued runs on the handler and unregisters the layout listener from every view in views.
 * All other events are ignored.
 */
package app.map

import android.os.Handler
import android.view.View
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref

class LifecycleRunnableObserver(@JvmField val runnable: RefreshRunnable, @JvmField val destroyed: Ref.BooleanRef, @JvmField val handler: Handler, @JvmField val views: List<View>, @JvmField val listener: LayoutRunnableListener) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val r = runnable
        if (event == Lifecycle.Event.ON_RESUME) {
            r.run()
            return
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroyed.element = true
            handler.removeCallbacks(r)
            views.forEach { it.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }
    }
}
