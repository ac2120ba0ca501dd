/*
 * Routes a RecyclerView's touch events into SwipeTouchHelper's shared state. onInterceptTouchEvent
 * handles the down event: it records the active pointer and touch origin, renews the velocity
 * tracker, can grab a row still running a recovery animation, and returns true whenever a row is
 * selected. onTouchEvent then moves the selected row, hands over to another pointer when the
 * active one lifts, and releases on up or cancel. Both methods pass every event to the helper's
 * GestureDetector first.
 */
package app.swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import app.dispatch5.TaskRunnable;

import recycler.BaseViewHolder;
import app.recycler.ItemTouchListener;

public final class TouchHandler implements ItemTouchListener {
    public final SwipeTouchHelper owner;

    public TouchHandler(SwipeTouchHelper helper) {
        this.owner = helper;
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        SwipeTouchHelper helper = this.owner;
        TaskRunnable scrollRunnable = helper.scrollRunnable;
        ((GestureDetector) helper.gestureHandler.detector).onTouchEvent(motionEvent);
        VelocityTracker velocityTracker = helper.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        if (helper.activePointerId != -1) {
            int actionMasked = motionEvent.getActionMasked();
            int findPointerIndex = motionEvent.findPointerIndex(helper.activePointerId);
            if (findPointerIndex >= 0) {
                helper.checkSwipeStart(actionMasked, findPointerIndex, motionEvent);
            }
            BaseViewHolder selected = helper.selected;
            if (selected != null) {
                // Masked MotionEvent actions: 1 up, 2 move, 3 cancel, 6 pointer up; up goes
                // straight to the release below, and cancel does too after clearing the tracker.
                if (actionMasked != 1) {
                    if (actionMasked == 2) {
                        if (findPointerIndex >= 0) {
                            // Applies the new offset, lets the list reorder if needed, drops any
                            // pending post of the scroll runnable and runs it directly, then
                            // redraws.
                            helper.updateDelta(helper.selectedFlags, findPointerIndex, motionEvent);
                            helper.moveIfNeeded(selected);
                            helper.recyclerView.removeCallbacks(scrollRunnable);
                            scrollRunnable.run();
                            helper.recyclerView.invalidate();
                        }
                        return;
                    }
                    if (actionMasked != 3) {
                        if (actionMasked != 6) {
                            return;
                        }
                        int actionIndex = motionEvent.getActionIndex();
                        if (motionEvent.getPointerId(actionIndex) == helper.activePointerId) {
                            // the active pointer went up, continue with the other one
                            helper.activePointerId = motionEvent.getPointerId(actionIndex == 0 ? 1 : 0);
                            helper.updateDelta(helper.selectedFlags, actionIndex, motionEvent);
                            return;
                        }
                        return;
                    }
                    VelocityTracker cancelTracker = helper.velocityTracker;
                    if (cancelTracker != null) {
                        cancelTracker.clear();
                    }
                }
                // Release: clearing the selection and the pointer means later events are ignored
                // until the next down.
                helper.select(null, 0, null);
                helper.activePointerId = -1;
            }
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        SwipeTouchHelper helper = this.owner;
        ((GestureDetector) helper.gestureHandler.detector).onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        // Down starts a gesture: the old tracker is recycled and a fresh one obtained, so
        // velocities start anew for each gesture.
        if (actionMasked == 0) {
            helper.activePointerId = motionEvent.getPointerId(0);
            helper.initialTouchX = motionEvent.getX();
            helper.initialTouchY = motionEvent.getY();
            VelocityTracker velocityTracker = helper.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            helper.velocityTracker = VelocityTracker.obtain();
            if (helper.selected == null) {
                SwipeAnimationListener recoverAnimation = null;
                if (!helper.recoverAnimations.isEmpty()) {
                    View child = helper.findChildView(motionEvent);
                    // Searches from the newest recovery animation for one on the touched child.
                    for (int size = helper.recoverAnimations.size() - 1; size >= 0; size--) {
                        SwipeAnimationListener candidate = (SwipeAnimationListener) helper.recoverAnimations.get(size);
                        if (candidate.holder.itemView == child) {
                            recoverAnimation = candidate;
                            break;
                        }
                    }
                }
                if (recoverAnimation != null) {
                    BaseViewHolder baseViewHolder = recoverAnimation.holder;
                    // Example: a touch at x 300 on a row recovering at currentX 120 sets
                    // initialTouchX to 180, rebasing the origin by the row's current offset.
                    helper.initialTouchX -= recoverAnimation.currentX;
                    helper.initialTouchY -= recoverAnimation.currentY;
                    // The recovery ends, the row is cleared if it was waiting for cleanup, and it
                    // is reselected with its animation type.
                    helper.endRecoverAnimation(baseViewHolder, true);
                    if (helper.pendingCleanup.remove(baseViewHolder.itemView)) {
                        helper.callback.clearView(helper.recyclerView, baseViewHolder);
                    }
                    helper.select(baseViewHolder, recoverAnimation.animationType, null);
                    helper.updateDelta(helper.selectedFlags, 0, motionEvent);
                }
            }
        } else if (actionMasked == 3 || actionMasked == 1) {
            helper.activePointerId = -1;
            helper.select(null, 0, null);
        } else {
            // Other actions may start a swipe while the active pointer is still in the event.
            int pointerId = helper.activePointerId;
            if (pointerId != -1) {
                int findPointerIndex = motionEvent.findPointerIndex(pointerId);
                if (findPointerIndex >= 0) {
                    helper.checkSwipeStart(actionMasked, findPointerIndex, motionEvent);
                }
            }
        }
        // Runs after the down branch so the fresh tracker records the down event too.
        VelocityTracker velocityTracker2 = helper.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(motionEvent);
        }
        return helper.selected != null;
    }

    @Override
    public final void onDisallowIntercept(boolean disallow) {
        // Only a request to stop interception matters, and it releases the selected row.
        if (!disallow) {
            return;
        }
        this.owner.select(null, 0, null);
    }
}
