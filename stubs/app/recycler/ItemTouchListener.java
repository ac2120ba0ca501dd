// Stands in for RecyclerView's OnItemTouchListener under the app's name app.recycler.ItemTouchListener
// (app.swipe.TouchHandler): its implementers name the callbacks without the RecyclerView argument
// (onInterceptTouchEvent(e), onTouchEvent(e), onDisallowIntercept(disallow)); the RecyclerView's
// own callbacks forward to them.
package app.recycler;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchListener extends RecyclerView.OnItemTouchListener {
    boolean onInterceptTouchEvent(MotionEvent e);

    void onTouchEvent(MotionEvent e);

    void onDisallowIntercept(boolean disallow);

    @Override
    default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        return onInterceptTouchEvent(e);
    }

    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        onTouchEvent(e);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        onDisallowIntercept(disallow);
    }
}
