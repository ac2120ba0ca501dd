/*
 * Keeps the latest RecyclerView scroll state. Each time scrolling becomes idle, it posts
 * idleRunnable on the main thread after 150 ms, and any state change before that cancels the
 * pending post.
 */
package app.callback2

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as ScrollListener
import app.workmanager.IdleScrollRunnable
import java.util.function.Consumer

class ScrollStateTracker(val scrollStateConsumer: Consumer<Any?>) : ScrollListener() {
    
    val idleRunnable = IdleScrollRunnable(this, 14)
    val handler = Handler(Looper.getMainLooper())
    var scrollState = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
        // Removing the pending callback first means that only an idle period that lasts the full
        // 150 ms reaches idleRunnable.
        handler.removeCallbacks(idleRunnable)
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            handler.postDelayed(idleRunnable, 150L)
        }
        this.scrollState = scrollState
    }
}
