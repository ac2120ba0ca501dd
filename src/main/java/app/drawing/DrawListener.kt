package app.drawing

import android.view.View
import android.view.ViewTreeObserver

/**
 * Listens for a view's first draw (app.analytics2.TaskRunnable kind 1 ends it): the [view] it is
 * registered on and the shared [state] of that first draw.
 */
interface DrawListener : ViewTreeObserver.OnDrawListener {
    val view: View
    val state: State

    /** Whether the first draw happened, and the callbacks waiting for it. */
    interface State {
        var drawn: Boolean
        val callbacks: MutableList<Any?>
    }
}
