/*
 * Enlarges a view's touch area by adding a TouchDelegate for its hit rect, grown by the slop
 * values, to the parent's composite delegate. On the first run it creates that composite and folds
 * in any plain delegate the parent already had.
 */
package app.imagehelper

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

import ui.CompositeTouchDelegate

class TouchAreaExpander(
    val verticalSlop: Int,
    val horizontalSlop: Int,
    val view: View,
    val parentView: View
) : Runnable {

    override fun run() {
        val rect = Rect()
        // The hit rect is in parent coordinates and stays empty before layout. Example:
        // (10,10)-(50,50) with verticalSlop 8 and horizontalSlop 4 becomes (6,2)-(54,58).
        view.getHitRect(rect)
        rect.top -= verticalSlop
        rect.bottom += verticalSlop
        rect.left -= horizontalSlop
        rect.right += horizontalSlop
        val currentTouchDelegate = parentView.touchDelegate
        val compositeTouchDelegate = if (currentTouchDelegate is CompositeTouchDelegate) {
            currentTouchDelegate
        } else {
            val newCompositeTouchDelegate = CompositeTouchDelegate(view)
            if (currentTouchDelegate != null) {
                newCompositeTouchDelegate.add(currentTouchDelegate)
            }
            parentView.touchDelegate = newCompositeTouchDelegate
            parentView.touchDelegate as CompositeTouchDelegate
        }
        // Each run adds another entry, so running twice for the same view leaves two delegates for
        // it.
        compositeTouchDelegate.add(TouchDelegate(rect, view))
    }
}
