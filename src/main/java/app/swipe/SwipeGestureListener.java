/*
 * Lets a long press start a drag in SwipeTouchHelper: it finds the pressed row, makes the row's
 * movement flags absolute for the layout direction, and selects the row only when drag bits are
 * set and the event's first pointer is the helper's active pointer.
 */
package app.swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;

/**
 * Starts dragging the touched item on a long press.
 */
public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
	public final SwipeTouchHelper helper;
    /**
     * When false, long presses are ignored.
     */
    public boolean longPressEnabled = true;

	public SwipeGestureListener(final SwipeTouchHelper helper) {
		this.helper = helper;
    }

	@Override
    public final boolean onDown(final MotionEvent e) {
		return true;
	}

	@Override
    public final void onLongPress(final MotionEvent e) {
		if (!SwipeGestureListener.this.longPressEnabled) {
            return;
		}
		final View view = this.helper.findChildView(e);
		if (view != null) {
			final RecyclerView recyclerView = this.helper.recyclerView;
			BaseViewHolder viewHolder;
			viewHolder = (BaseViewHolder) recyclerView.getChildViewHolder(view);
			if (viewHolder != null) {
				final int c = this.helper.callback.getMovementFlags(recyclerView, viewHolder);
				// only start when the item may be dragged in some direction
				if ((SwipeMovementHelper.convertFlagsToRtl(c, recyclerView.getLayoutDirection())
						& 0xff0000) != 0) {
					final int pointerId = e.getPointerId(0);
					if (pointerId == this.helper.activePointerId) {
						final int index = e.findPointerIndex(this.helper.activePointerId);
						final float x = e.getX(index);
						final float y = e.getY(index);
						// The touch origin moves to the point of the press and the deltas are
						// zeroed, so the drag starts without a jump.
						this.helper.initialTouchX = x;
						this.helper.initialTouchY = y;
                        this.helper.deltaY = 0;
                        this.helper.deltaX = 0;
						this.helper.select(viewHolder, 2, null);
					}
				}
			}
		}
	}
}
