/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent through
 * ApiCompatHelper into plain properties, all read once when the object is built.
 */
package app.host2

import android.window.BackEvent
import app.support.ApiCompatHelper

internal class BackEventData(backEvent: BackEvent) {
    val touchX = ApiCompatHelper.getTouchX(backEvent)
    val touchY = ApiCompatHelper.getTouchY(backEvent)
    val progress = ApiCompatHelper.getProgress(backEvent)
    val swipeEdge = ApiCompatHelper.getSwipeEdge(backEvent)

    override fun toString(): String {
        return "BackEventCompat{touchX=$touchX, touchY=$touchY, progress=$progress" +
                ", swipeEdge=$swipeEdge}"
    }
}
