package app.swipe;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.dispatch5.TaskRunnable;

import recycler.BaseViewHolder;

/**
 * Swipe and drag of list rows, as RecyclerView's ItemTouchHelper does it, under the app's names
 * (TouchHandler feeds it the list's touches, SwipeGestureListener starts a drag on a long press,
 * SwipeAnimationListener animates a released row back or away, SwipeRunnable reports a swipe,
 * TaskRunnable kind 27 scrolls the list while a row is dragged past its edge). Action states: 0
 * idle, 1 swipe, 2 drag; directions: 1 up, 2 down, 4 left, 8 right (16 start, 32 end before
 * SwipeMovementHelper.convertFlagsToRtl). The selected row follows the pointer by
 * ({@link #deltaX}, {@link #deltaY}) from where it was picked up, drawn by this list decoration.
 */
public final class SwipeTouchHelper extends RecyclerView.ItemDecoration {
    /** The row under the finger, or null. */
    public BaseViewHolder selected;
    /** The selected row's allowed directions in its action state. */
    public int selectedFlags;
    public int actionState;
    /** The pointer being followed; -1 none. */
    public int activePointerId = -1;
    public float initialTouchX;
    public float initialTouchY;
    public float deltaX;
    public float deltaY;
    /** Where the selected row's view was laid out when it was picked up. */
    public float selectedStartX;
    public float selectedStartY;
    public final SwipeMovementHelper callback;
    public RecyclerView recyclerView;
    /** The released rows still animating back or away (SwipeAnimationListener). */
    public final List<SwipeAnimationListener> recoverAnimations = new ArrayList<>();
    /** Views of swiped rows whose clearView waits for the swipe to be reported. */
    public final List<View> pendingCleanup = new ArrayList<>();
    /** The dragged row's view, drawn over its neighbours. */
    public View childDrawnLast;
    public VelocityTracker velocityTracker;
    public GestureHandler gestureHandler;
    /** The edge auto-scroll step (TaskRunnable kind 27), posted on each animation frame. */
    public final TaskRunnable scrollRunnable = new TaskRunnable(this, 27);
    /** When the current edge auto-scroll began; Long.MIN_VALUE while none runs. */
    public long dragScrollStartTime = Long.MIN_VALUE;
    /** Scratch rect for the dragged row's decoration insets (TaskRunnable kind 27). */
    public Rect tmpRect;
    public float swipeEscapeVelocity;
    public float maxSwipeVelocity;
    public int touchSlop;
    public TouchHandler touchHandler;

    public SwipeTouchHelper(SwipeMovementHelper callback) {
        this.callback = callback;
    }

    /** The long-press detector TouchHandler feeds every touch to. */
    public static final class GestureHandler {
        public final GestureDetector detector;
        public final SwipeGestureListener listener;

        public GestureHandler(GestureDetector detector, SwipeGestureListener listener) {
            this.detector = detector;
            this.listener = listener;
        }
    }

    /** Starts handling swipes and drags on {@code list}. */
    public final void attachToRecyclerView(RecyclerView list) {
        recyclerView = list;
        swipeEscapeVelocity = list.getResources().getDisplayMetrics().density * 120f;
        maxSwipeVelocity = list.getResources().getDisplayMetrics().density * 800f;
        touchSlop = ViewConfiguration.get(list.getContext()).getScaledTouchSlop();
        list.addItemDecoration(this);
        touchHandler = new TouchHandler(this);
        final TouchHandler handler = touchHandler;
        list.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return handler.onInterceptTouchEvent(e);
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                handler.onTouchEvent(e);
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                handler.onDisallowIntercept(disallowIntercept);
            }
        });
        SwipeGestureListener listener = new SwipeGestureListener(this);
        gestureHandler = new GestureHandler(new GestureDetector(list.getContext(), listener), listener);
    }

    /**
     * Makes {@code viewHolder} the row under the finger in {@code state} (null, 0: let the current
     * one go). A row let go animates from where it is drawn to its place, or off the list when it
     * was swiped far or fast enough; {@code endAction} runs when that animation ends.
     */
    public final void select(BaseViewHolder viewHolder, int state, Runnable endAction) {
        if (viewHolder == selected && state == actionState) {
            return;
        }
        dragScrollStartTime = Long.MIN_VALUE;
        int previousState = actionState;
        endRecoverAnimation(viewHolder, true);
        actionState = state;
        if (state == 2 && viewHolder != null) {
            childDrawnLast = viewHolder.itemView;
        }
        boolean animating = false;
        BaseViewHolder previous = selected;
        if (previous != null) {
            if (previous.itemView.getParent() != null) {
                int swipeDirection = previousState == 2 ? 0 : swipeIfNecessary(previous);
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                float targetX = 0f;
                float targetY = 0f;
                if (swipeDirection == 4 || swipeDirection == 8) {
                    targetX = Math.signum(deltaX) * recyclerView.getWidth();
                } else if (swipeDirection == 1 || swipeDirection == 2) {
                    targetY = Math.signum(deltaY) * recyclerView.getHeight();
                }
                float currentX = selectedStartX + deltaX - previous.itemView.getLeft();
                float currentY = selectedStartY + deltaY - previous.itemView.getTop();
                SwipeAnimationListener animation = new SwipeAnimationListener(this, previous, previousState,
                        currentX, currentY, targetX, targetY, endAction, swipeDirection, previous);
                RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                long duration;
                if (itemAnimator == null) {
                    duration = previousState == 2 ? 200L : 250L;
                } else {
                    duration = previousState == 2 ? itemAnimator.getMoveDuration() : itemAnimator.getRemoveDuration();
                }
                animation.animator.setDuration(duration);
                recoverAnimations.add(animation);
                previous.setIsRecyclable(false);
                animation.animator.start();
                animating = true;
            } else {
                if (childDrawnLast == previous.itemView) {
                    childDrawnLast = null;
                }
                callback.clearView(recyclerView, previous);
            }
            selected = null;
        }
        if (viewHolder != null) {
            int movementFlags = SwipeMovementHelper.convertFlagsToRtl(
                    callback.getMovementFlags(recyclerView, viewHolder), recyclerView.getLayoutDirection());
            selectedFlags = (movementFlags >> (state * 8)) & 0xff;
            selectedStartX = viewHolder.itemView.getLeft();
            selectedStartY = viewHolder.itemView.getTop();
            selected = viewHolder;
            if (state == 2) {
                viewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
        }
        ViewParent parent = recyclerView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(selected != null);
        }
        if (!animating && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().requestSimpleAnimationsInNextLayout();
        }
        recyclerView.invalidate();
    }

    /**
     * The direction the let-go row was swiped off in, or 0 when it goes back: flung faster than
     * the escape velocity in an allowed direction, or moved past half its width (height).
     */
    private int swipeIfNecessary(BaseViewHolder viewHolder) {
        if (actionState == 2) {
            return 0;
        }
        boolean horizontal = Math.abs(deltaX) > Math.abs(deltaY);
        float delta = horizontal ? deltaX : deltaY;
        if (delta == 0f) {
            return 0;
        }
        int direction = horizontal ? (delta > 0 ? 8 : 4) : (delta > 0 ? 2 : 1);
        if ((selectedFlags & direction) == 0) {
            return 0;
        }
        if (velocityTracker != null && activePointerId > -1) {
            velocityTracker.computeCurrentVelocity(1000, maxSwipeVelocity);
            float velocity = horizontal ? velocityTracker.getXVelocity(activePointerId) : velocityTracker.getYVelocity(activePointerId);
            if (Math.signum(velocity) == Math.signum(delta) && Math.abs(velocity) >= swipeEscapeVelocity) {
                return direction;
            }
        }
        float size = horizontal ? recyclerView.getWidth() : recyclerView.getHeight();
        return Math.abs(delta) > size * 0.5f ? direction : 0;
    }

    /**
     * While nothing is selected, a move past the touch slop over a row that may be swiped that
     * way selects it for swiping.
     */
    public final void checkSwipeStart(int action, int pointerIndex, MotionEvent event) {
        if (selected != null || action != MotionEvent.ACTION_MOVE || actionState == 2
                || recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        View child = findChildView(event);
        if (child == null) {
            return;
        }
        BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.getChildViewHolder(child);
        if (viewHolder == null) {
            return;
        }
        int movementFlags = SwipeMovementHelper.convertFlagsToRtl(
                callback.getMovementFlags(recyclerView, viewHolder), recyclerView.getLayoutDirection());
        int swipeFlags = (movementFlags >> 8) & 0xff;
        if (swipeFlags == 0) {
            return;
        }
        float dx = event.getX(pointerIndex) - initialTouchX;
        float dy = event.getY(pointerIndex) - initialTouchY;
        float absDx = Math.abs(dx);
        float absDy = Math.abs(dy);
        if (absDx < touchSlop && absDy < touchSlop) {
            return;
        }
        if (absDx > absDy) {
            if ((dx < 0 && (swipeFlags & 4) == 0) || (dx > 0 && (swipeFlags & 8) == 0)) {
                return;
            }
        } else if ((dy < 0 && (swipeFlags & 1) == 0) || (dy > 0 && (swipeFlags & 2) == 0)) {
            return;
        }
        deltaX = 0f;
        deltaY = 0f;
        activePointerId = event.getPointerId(0);
        select(viewHolder, 1, null);
    }

    /** The offset of the pointer at {@code pointerIndex} from the touch start, only in allowed directions. */
    public final void updateDelta(int flags, int pointerIndex, MotionEvent event) {
        deltaX = event.getX(pointerIndex) - initialTouchX;
        deltaY = event.getY(pointerIndex) - initialTouchY;
        if ((flags & 4) == 0) {
            deltaX = Math.max(0f, deltaX);
        }
        if ((flags & 8) == 0) {
            deltaX = Math.min(0f, deltaX);
        }
        if ((flags & 1) == 0) {
            deltaY = Math.max(0f, deltaY);
        }
        if ((flags & 2) == 0) {
            deltaY = Math.min(0f, deltaY);
        }
    }

    /**
     * A dragged row moved at least half its size over another row: the callback is asked to move
     * it there.
     */
    public final void moveIfNeeded(BaseViewHolder viewHolder) {
        if (recyclerView.isLayoutRequested() || actionState != 2) {
            return;
        }
        View view = viewHolder.itemView;
        float x = selectedStartX + deltaX;
        float y = selectedStartY + deltaY;
        if (Math.abs(y - view.getTop()) < view.getHeight() * 0.5f && Math.abs(x - view.getLeft()) < view.getWidth() * 0.5f) {
            return;
        }
        View under = recyclerView.findChildViewUnder(x + view.getWidth() / 2f, y + view.getHeight() / 2f);
        if (under == null || under == view) {
            return;
        }
        BaseViewHolder target = (BaseViewHolder) recyclerView.getChildViewHolder(under);
        if (target == null || target.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION
                || viewHolder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        callback.onMove(recyclerView, viewHolder, target);
    }

    /** The row view under the event: the selected or an animating row first, where they are drawn. */
    public final View findChildView(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (selected != null) {
            View view = selected.itemView;
            if (hits(view, x, y, selectedStartX + deltaX, selectedStartY + deltaY)) {
                return view;
            }
        }
        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
            SwipeAnimationListener animation = recoverAnimations.get(i);
            View view = animation.holder.itemView;
            if (hits(view, x, y, view.getLeft() + animation.currentX, view.getTop() + animation.currentY)) {
                return view;
            }
        }
        return recyclerView.findChildViewUnder(x, y);
    }

    private static boolean hits(View view, float x, float y, float left, float top) {
        return x >= left && x <= left + view.getWidth() && y >= top && y <= top + view.getHeight();
    }

    /**
     * Stops the recover animation of {@code viewHolder}, if one runs; {@code taken} marks it taken
     * over by a new touch, so its end reports nothing.
     */
    public final void endRecoverAnimation(BaseViewHolder viewHolder, boolean taken) {
        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
            SwipeAnimationListener animation = recoverAnimations.get(i);
            if (animation.holder == viewHolder) {
                animation.cancelled |= taken;
                if (!animation.animationEnded) {
                    animation.animator.cancel();
                }
                recoverAnimations.remove(i);
                return;
            }
        }
    }

    /** True while a released row is still animating. */
    public final boolean hasRunningRecoverAnim() {
        for (SwipeAnimationListener animation : recoverAnimations) {
            if (!animation.animationEnded) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws the selected row where the pointer holds it and each released row at its animation's
     * current offset (the fraction SwipeAnimationListener's update listener stores).
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (SwipeAnimationListener animation : recoverAnimations) {
            animation.currentX = animation.startX + (animation.endX - animation.startX) * animation.animationFraction;
            animation.currentY = animation.startY + (animation.endY - animation.startY) * animation.animationFraction;
            animation.holder.itemView.setTranslationX(animation.currentX);
            animation.holder.itemView.setTranslationY(animation.currentY);
        }
        if (selected != null) {
            selected.itemView.setTranslationX(selectedStartX + deltaX - selected.itemView.getLeft());
            selected.itemView.setTranslationY(selectedStartY + deltaY - selected.itemView.getTop());
        }
        if (hasRunningRecoverAnim()) {
            parent.invalidate();
        }
    }
}
