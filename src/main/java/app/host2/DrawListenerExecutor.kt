/*
 * Runs submitted actions inside a ViewTreeObserver draw callback on the activity's decor view.
 * waitForDraw registers the draw listener once, and execute stores the action. If the listener is
 * registered, execute then forces a redraw; otherwise it posts TaskRunnable(this, 20) on the next
 * animation frame. onDraw runs the stored action, and the listener is taken off only when the
 * bubble state reports completed, or when nothing is pending after the deadline. Removal is posted
 * and done in run, because a draw listener may not be removed while the draw is being dispatched.
 */
package app.host2

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import app.binding.TaskRunnable
import java.util.concurrent.Executor

internal class DrawListenerExecutor(
        val activity: HostActivity
) : ViewTreeObserver.OnDrawListener, Runnable, Executor {
    /**
     * Only the latest action is kept, so a second execute before the next draw replaces the first.
     */
    var pendingAction: Runnable? = null
    var drawPending = false
    // Without a pending action, the draw listener is removed after this time
    val deadline = SystemClock.uptimeMillis() + 10000

    fun waitForDraw(view: View) {
        if(!drawPending) {
            drawPending = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        pendingAction = runnable
        val decor = activity.window.decorView

        if(drawPending) {
            // invalidate is only allowed on the main thread; postInvalidate schedules the same
            // redraw from any other thread.
            if(Looper.myLooper() == Looper.getMainLooper()) {
                decor.invalidate()
            } else {
                decor.postInvalidate()
            }
        } else {
            decor.postOnAnimation(TaskRunnable(this, 20))
        }
    }

    override fun onDraw() {
        val action = pendingAction

        if(action != null) {
            action.run()
            pendingAction = null
            val vm = activity.bubbleState.value as BubbleState
            // completed is read under vm.lock. Until it is true, the listener stays registered and
            // later execute calls keep using it.
            val notify = synchronized(vm.lock) { vm.completed }

            if(notify) {
                drawPending = false
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            drawPending = false
            activity.window.decorView.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
