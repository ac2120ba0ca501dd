package app.recycler;

import android.view.MotionEvent;

/**
 * A list's touch listener without the list in its calls (app.swipe.TouchHandler: the events of the
 * RecyclerView its SwipeTouchHelper is attached to); SwipeTouchHelper hands RecyclerView's
 * OnItemTouchListener calls on to it.
 */
public interface ItemTouchListener {
    /** True claims the gesture: the following events go to onTouchEvent. */
    boolean onInterceptTouchEvent(MotionEvent event);

    void onTouchEvent(MotionEvent event);

    /** A child asked the list not to intercept (true) or allowed it again (false). */
    void onDisallowIntercept(boolean disallow);
}
