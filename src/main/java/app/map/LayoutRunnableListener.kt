/*
 * Reacts to each global layout pass by cancelling any queued run of the refresh runnable. When
 * resumed is false, it runs the runnable at once if pending was set, clearing pending, or
 * otherwise posts it.
 */
package app.map

import android.os.Handler
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class LayoutRunnableListener(@JvmField val handler: Handler, @JvmField val runnable: RefreshRunnable, @JvmField val resumed: Ref.BooleanRef, @JvmField val pending: Ref.BooleanRef) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        handler.removeCallbacks(runnable)
        if (!resumed.element) {
            if (pending.element) {
                pending.element = false
                runnable.run()
            } else {
                handler.post(runnable)
            }
        }
    }
}
