package app.swipe;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import app.dispatch5.TaskRunnable;
import recycler.BaseViewHolder;

/**
 * The app's copy of RecyclerView's ItemTouchHelper: swipe to dismiss and drag to move the items of
 * a RecyclerView, told by its callback (androidx's ItemTouchHelper.Callback: which directions an
 * item moves in, what a swipe or a move does). Its parts are the app's: TouchHandler takes the
 * RecyclerView's touches, SwipeGestureListener starts a drag on a long press, SwipeAnimationListener
 * animates a released item back or out, dispatch5.TaskRunnable kind 27 scrolls the list while an
 * item is dragged past its edge. Action states: 0 idle, 1 swipe, 2 drag; direction flags: 1 up,
 * 2 down, 4 left, 8 right (16 start, 32 end, relative), 8 bits per action state.
 */
public final class SwipeTouchHelper extends RecyclerView.ItemDecoration
        implements RecyclerView.OnChildAttachStateChangeListener {
    static final int UP = 1;
    static final int DOWN = 2;
    static final int LEFT = 4;
    static final int RIGHT = 8;
    static final int ACTION_STATE_IDLE = 0;
    static final int ACTION_STATE_SWIPE = 1;
    static final int ACTION_STATE_DRAG = 2;
    static final int DIRECTION_FLAG_COUNT = 8;
    static final int ACTION_MODE_SWIPE_MASK = 0xff00;
    static final int ANIMATION_TYPE_SWIPE_SUCCESS = 2;
    static final int ANIMATION_TYPE_SWIPE_CANCEL = 4;
    static final int ANIMATION_TYPE_DRAG = 8;

    public final ItemTouchHelper.Callback callback;
    public RecyclerView recyclerView;
    /** Views of swiped items waiting for the callback's onSwiped before they are cleared. */
    public final List<View> pendingCleanup = new ArrayList<>();
    /** Running animations of released items (SwipeAnimationListener). */
    public final List<SwipeAnimationListener> recoverAnimations = new ArrayList<>();
    public BaseViewHolder selected;
    /** The selected item's direction flags for the current action state. */
    public int selectedFlags;
    public int actionState = ACTION_STATE_IDLE;
    public float initialTouchX;
    public float initialTouchY;
    public float deltaX;
    public float deltaY;
    public float selectedStartX;
    public float selectedStartY;
    public int activePointerId = -1;
    public VelocityTracker velocityTracker;
    /** The dragged item's view, drawn over the others. */
    public View childDrawnLast;
    public GestureDetectorCompat gestureHandler;
    public SwipeGestureListener gestureListener;
    public final TaskRunnable scrollRunnable = new TaskRunnable(this, 27);
    public final TouchHandler touchHandler = new TouchHandler(this);
    /** When the drag auto-scroll started, Long.MIN_VALUE while none runs. */
    public long dragScrollStartTime = Long.MIN_VALUE;
    public Rect tmpRect;
    public float swipeEscapeVelocity;
    public float maxSwipeVelocity;
    public int slop;
    private final float[] tmpPosition = new float[2];
    private List<RecyclerView.ViewHolder> swapTargets;
    private List<Integer> distances;

    public SwipeTouchHelper(ItemTouchHelper.Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView view) {
        if (recyclerView == view) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeItemDecoration(this);
            recyclerView.removeOnItemTouchListener(touchHandler);
            recyclerView.removeOnChildAttachStateChangeListener(this);
            for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                SwipeAnimationListener animation = recoverAnimations.get(i);
                animation.animator.cancel();
                callback.clearView(recyclerView, animation.viewHolder);
            }
            recoverAnimations.clear();
            childDrawnLast = null;
            releaseVelocityTracker();
            if (gestureListener != null) {
                gestureListener.longPressEnabled = false;
                gestureListener = null;
            }
            gestureHandler = null;
        }
        recyclerView = view;
        if (view != null) {
            Resources resources = view.getResources();
            swipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
            maxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
            slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            view.addItemDecoration(this);
            view.addOnItemTouchListener(touchHandler);
            view.addOnChildAttachStateChangeListener(this);
            gestureListener = new SwipeGestureListener(this);
            gestureHandler = new GestureDetectorCompat(view.getContext(), gestureListener);
        }
    }

    /** The callback's movement flags with start and end turned into left and right. */
    int absoluteMovementFlags(RecyclerView.ViewHolder holder) {
        return SwipeMovementHelper.convertFlagsToRtl(callback.getMovementFlags(recyclerView, holder),
                recyclerView.getLayoutDirection());
    }

    /** The item view under the touch: the selected one first, then the animating ones. */
    public View findChildView(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (selected != null) {
            View selectedView = selected.itemView;
            if (hitTest(selectedView, x, y, selectedStartX + deltaX, selectedStartY + deltaY)) {
                return selectedView;
            }
        }
        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
            SwipeAnimationListener animation = recoverAnimations.get(i);
            View view = animation.holder.itemView;
            if (hitTest(view, x, y, animation.currentX, animation.currentY)) {
                return view;
            }
        }
        return recyclerView.findChildViewUnder(x, y);
    }

    private static boolean hitTest(View child, float x, float y, float left, float top) {
        return x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight();
    }

    /**
     * Selects an item for an action state (null releases the selected one). A released item is
     * animated back, or out when it was swiped far or fast enough; endAction runs when that
     * animation ends.
     */
    public void select(BaseViewHolder holder, int state, Runnable endAction) {
        if (holder == selected && state == actionState) {
            return;
        }
        dragScrollStartTime = Long.MIN_VALUE;
        int prevActionState = actionState;
        endRecoverAnimation(holder, true);
        actionState = state;
        if (state == ACTION_STATE_DRAG) {
            if (holder == null) {
                throw new IllegalArgumentException("Must pass a ViewHolder when dragging");
            }
            childDrawnLast = holder.itemView;
        }
        int actionStateMask = (1 << (DIRECTION_FLAG_COUNT + DIRECTION_FLAG_COUNT * state)) - 1;
        boolean preventLayout = false;
        if (selected != null) {
            BaseViewHolder prevSelected = selected;
            if (prevSelected.itemView.getParent() != null) {
                int swipeDir = prevActionState == ACTION_STATE_DRAG ? 0 : swipeIfNecessary(prevSelected);
                releaseVelocityTracker();
                float targetX;
                float targetY;
                switch (swipeDir) {
                    case LEFT:
                    case RIGHT:
                    case 16:
                    case 32:
                        targetY = 0;
                        targetX = Math.signum(deltaX) * recyclerView.getWidth();
                        break;
                    case UP:
                    case DOWN:
                        targetX = 0;
                        targetY = Math.signum(deltaY) * recyclerView.getHeight();
                        break;
                    default:
                        targetX = 0;
                        targetY = 0;
                }
                int animationType;
                if (prevActionState == ACTION_STATE_DRAG) {
                    animationType = ANIMATION_TYPE_DRAG;
                } else if (swipeDir > 0) {
                    animationType = ANIMATION_TYPE_SWIPE_SUCCESS;
                } else {
                    animationType = ANIMATION_TYPE_SWIPE_CANCEL;
                }
                selectedDelta(tmpPosition);
                float currentX = tmpPosition[0];
                float currentY = tmpPosition[1];
                prevSelected.setIsRecyclable(false);
                SwipeAnimationListener animation = new SwipeAnimationListener(this, prevSelected,
                        prevActionState, currentX, currentY, targetX, targetY, endAction, swipeDir, prevSelected);
                animation.currentX = currentX;
                animation.currentY = currentY;
                animation.animator.setDuration(callback.getAnimationDuration(recyclerView, animationType,
                        targetX - currentX, targetY - currentY));
                recoverAnimations.add(animation);
                animation.animator.start();
                preventLayout = true;
            } else {
                if (childDrawnLast == prevSelected.itemView) {
                    childDrawnLast = null;
                }
                callback.clearView(recyclerView, prevSelected);
            }
            selected = null;
        }
        if (holder != null) {
            selectedFlags = (absoluteMovementFlags(holder) & actionStateMask) >> (actionState * DIRECTION_FLAG_COUNT);
            selectedStartX = holder.itemView.getLeft();
            selectedStartY = holder.itemView.getTop();
            selected = holder;
            if (state == ACTION_STATE_DRAG) {
                holder.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            }
        }
        ViewParent parent = recyclerView.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(selected != null);
        }
        if (!preventLayout) {
            recyclerView.getLayoutManager().requestSimpleAnimationsInNextLayout();
        }
        callback.onSelectedChanged(selected, actionState);
        recyclerView.invalidate();
    }

    /** Starts a swipe when the tracked pointer moved past the touch slop in a swipeable direction. */
    public void checkSwipeStart(int action, int pointerIndex, MotionEvent event) {
        if (selected != null || action != MotionEvent.ACTION_MOVE || actionState == ACTION_STATE_DRAG
                || !callback.isItemViewSwipeEnabled()) {
            return;
        }
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        BaseViewHolder holder = findSwipedView(event);
        if (holder == null) {
            return;
        }
        int swipeFlags = (absoluteMovementFlags(holder) & ACTION_MODE_SWIPE_MASK) >> DIRECTION_FLAG_COUNT;
        if (swipeFlags == 0) {
            return;
        }
        float dx = event.getX(pointerIndex) - initialTouchX;
        float dy = event.getY(pointerIndex) - initialTouchY;
        float absDx = Math.abs(dx);
        float absDy = Math.abs(dy);
        if (absDx < slop && absDy < slop) {
            return;
        }
        if (absDx > absDy) {
            if (dx < 0 && (swipeFlags & LEFT) == 0) {
                return;
            }
            if (dx > 0 && (swipeFlags & RIGHT) == 0) {
                return;
            }
        } else {
            if (dy < 0 && (swipeFlags & UP) == 0) {
                return;
            }
            if (dy > 0 && (swipeFlags & DOWN) == 0) {
                return;
            }
        }
        deltaX = 0f;
        deltaY = 0f;
        activePointerId = event.getPointerId(0);
        select(holder, ACTION_STATE_SWIPE, null);
    }

    private BaseViewHolder findSwipedView(MotionEvent event) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (activePointerId == -1) {
            return null;
        }
        int pointerIndex = event.findPointerIndex(activePointerId);
        float absDx = Math.abs(event.getX(pointerIndex) - initialTouchX);
        float absDy = Math.abs(event.getY(pointerIndex) - initialTouchY);
        if (absDx < slop && absDy < slop) {
            return null;
        }
        if (absDx > absDy && layoutManager.canScrollHorizontally()) {
            return null;
        } else if (absDy > absDx && layoutManager.canScrollVertically()) {
            return null;
        }
        View child = findChildView(event);
        return child == null ? null : (BaseViewHolder) recyclerView.getChildViewHolder(child);
    }

    /** The pointer's offset from the touch start, kept to the directions in flags. */
    public void updateDelta(int flags, int pointerIndex, MotionEvent event) {
        deltaX = event.getX(pointerIndex) - initialTouchX;
        deltaY = event.getY(pointerIndex) - initialTouchY;
        if ((flags & LEFT) == 0) {
            deltaX = Math.max(0, deltaX);
        }
        if ((flags & RIGHT) == 0) {
            deltaX = Math.min(0, deltaX);
        }
        if ((flags & UP) == 0) {
            deltaY = Math.max(0, deltaY);
        }
        if ((flags & DOWN) == 0) {
            deltaY = Math.min(0, deltaY);
        }
    }

    /** While dragging: moves the item over the nearest drop target once it passed the threshold. */
    public void moveIfNeeded(BaseViewHolder holder) {
        if (recyclerView.isLayoutRequested() || actionState != ACTION_STATE_DRAG) {
            return;
        }
        float threshold = callback.getMoveThreshold(holder);
        int x = (int) (selectedStartX + deltaX);
        int y = (int) (selectedStartY + deltaY);
        if (Math.abs(y - holder.itemView.getTop()) < holder.itemView.getHeight() * threshold
                && Math.abs(x - holder.itemView.getLeft()) < holder.itemView.getWidth() * threshold) {
            return;
        }
        List<RecyclerView.ViewHolder> targets = findSwapTargets(holder);
        if (targets.isEmpty()) {
            return;
        }
        RecyclerView.ViewHolder target = callback.chooseDropTarget(holder, targets, x, y);
        if (target == null) {
            swapTargets.clear();
            distances.clear();
            return;
        }
        int toPosition = target.getAbsoluteAdapterPosition();
        int fromPosition = holder.getAbsoluteAdapterPosition();
        if (callback.onMove(recyclerView, holder, target)) {
            callback.onMoved(recyclerView, holder, fromPosition, target, toPosition, x, y);
        }
    }

    private List<RecyclerView.ViewHolder> findSwapTargets(BaseViewHolder holder) {
        if (swapTargets == null) {
            swapTargets = new ArrayList<>();
            distances = new ArrayList<>();
        } else {
            swapTargets.clear();
            distances.clear();
        }
        int margin = callback.getBoundingBoxMargin();
        int left = Math.round(selectedStartX + deltaX) - margin;
        int top = Math.round(selectedStartY + deltaY) - margin;
        int right = left + holder.itemView.getWidth() + 2 * margin;
        int bottom = top + holder.itemView.getHeight() + 2 * margin;
        int centerX = (left + right) / 2;
        int centerY = (top + bottom) / 2;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View other = layoutManager.getChildAt(i);
            if (other == holder.itemView || other.getBottom() < top || other.getTop() > bottom
                    || other.getRight() < left || other.getLeft() > right) {
                continue;
            }
            RecyclerView.ViewHolder otherHolder = recyclerView.getChildViewHolder(other);
            if (callback.canDropOver(recyclerView, selected, otherHolder)) {
                int dx = Math.abs(centerX - (other.getLeft() + other.getRight()) / 2);
                int dy = Math.abs(centerY - (other.getTop() + other.getBottom()) / 2);
                int dist = dx * dx + dy * dy;
                int pos = 0;
                for (int j = 0; j < swapTargets.size(); j++) {
                    if (dist > distances.get(j)) {
                        pos++;
                    } else {
                        break;
                    }
                }
                swapTargets.add(pos, otherHolder);
                distances.add(pos, dist);
            }
        }
        return swapTargets;
    }

    /** Ends the item's running animation; override keeps its end from clearing or swiping it. */
    public void endRecoverAnimation(BaseViewHolder holder, boolean override) {
        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
            SwipeAnimationListener animation = recoverAnimations.get(i);
            if (animation.holder == holder) {
                animation.cancelled |= override;
                if (!animation.animationEnded) {
                    animation.animator.cancel();
                }
                recoverAnimations.remove(i);
                return;
            }
        }
    }

    /** The direction the released item was swiped in (0 for none), by distance or fling speed. */
    private int swipeIfNecessary(BaseViewHolder holder) {
        if (actionState == ACTION_STATE_DRAG) {
            return 0;
        }
        int originalMovementFlags = callback.getMovementFlags(recyclerView, holder);
        int layoutDirection = recyclerView.getLayoutDirection();
        int flags = (SwipeMovementHelper.convertFlagsToRtl(originalMovementFlags, layoutDirection)
                & ACTION_MODE_SWIPE_MASK) >> DIRECTION_FLAG_COUNT;
        if (flags == 0) {
            return 0;
        }
        int originalFlags = (originalMovementFlags & ACTION_MODE_SWIPE_MASK) >> DIRECTION_FLAG_COUNT;
        int swipeDir;
        if (Math.abs(deltaX) > Math.abs(deltaY)) {
            if ((swipeDir = checkHorizontalSwipe(holder, flags)) > 0) {
                return (originalFlags & swipeDir) == 0
                        ? SwipeMovementHelper.convertFlagsToLtr(swipeDir, layoutDirection) : swipeDir;
            }
            if ((swipeDir = checkVerticalSwipe(holder, flags)) > 0) {
                return swipeDir;
            }
        } else {
            if ((swipeDir = checkVerticalSwipe(holder, flags)) > 0) {
                return swipeDir;
            }
            if ((swipeDir = checkHorizontalSwipe(holder, flags)) > 0) {
                return (originalFlags & swipeDir) == 0
                        ? SwipeMovementHelper.convertFlagsToLtr(swipeDir, layoutDirection) : swipeDir;
            }
        }
        return 0;
    }

    private int checkHorizontalSwipe(BaseViewHolder holder, int flags) {
        if ((flags & (LEFT | RIGHT)) != 0) {
            int dirFlag = deltaX > 0 ? RIGHT : LEFT;
            if (velocityTracker != null && activePointerId > -1) {
                velocityTracker.computeCurrentVelocity(1000, callback.getSwipeVelocityThreshold(maxSwipeVelocity));
                float xVelocity = velocityTracker.getXVelocity(activePointerId);
                float yVelocity = velocityTracker.getYVelocity(activePointerId);
                int velDirFlag = xVelocity > 0f ? RIGHT : LEFT;
                float absXVelocity = Math.abs(xVelocity);
                if ((velDirFlag & flags) != 0 && dirFlag == velDirFlag
                        && absXVelocity >= callback.getSwipeEscapeVelocity(swipeEscapeVelocity)
                        && absXVelocity > Math.abs(yVelocity)) {
                    return velDirFlag;
                }
            }
            float threshold = recyclerView.getWidth() * callback.getSwipeThreshold(holder);
            if ((flags & dirFlag) != 0 && Math.abs(deltaX) > threshold) {
                return dirFlag;
            }
        }
        return 0;
    }

    private int checkVerticalSwipe(BaseViewHolder holder, int flags) {
        if ((flags & (UP | DOWN)) != 0) {
            int dirFlag = deltaY > 0 ? DOWN : UP;
            if (velocityTracker != null && activePointerId > -1) {
                velocityTracker.computeCurrentVelocity(1000, callback.getSwipeVelocityThreshold(maxSwipeVelocity));
                float xVelocity = velocityTracker.getXVelocity(activePointerId);
                float yVelocity = velocityTracker.getYVelocity(activePointerId);
                int velDirFlag = yVelocity > 0f ? DOWN : UP;
                float absYVelocity = Math.abs(yVelocity);
                if ((velDirFlag & flags) != 0 && velDirFlag == dirFlag
                        && absYVelocity >= callback.getSwipeEscapeVelocity(swipeEscapeVelocity)
                        && absYVelocity > Math.abs(xVelocity)) {
                    return velDirFlag;
                }
            }
            float threshold = recyclerView.getHeight() * callback.getSwipeThreshold(holder);
            if ((flags & dirFlag) != 0 && Math.abs(deltaY) > threshold) {
                return dirFlag;
            }
        }
        return 0;
    }

    /** The selected item's offset from its laid-out place, along its movement directions. */
    private void selectedDelta(float[] out) {
        if ((selectedFlags & (LEFT | RIGHT)) != 0) {
            out[0] = selectedStartX + deltaX - selected.itemView.getLeft();
        } else {
            out[0] = selected.itemView.getTranslationX();
        }
        if ((selectedFlags & (UP | DOWN)) != 0) {
            out[1] = selectedStartY + deltaY - selected.itemView.getTop();
        } else {
            out[1] = selected.itemView.getTranslationY();
        }
    }

    /** The animation's position at its current fraction. */
    private static void updatePosition(SwipeAnimationListener animation) {
        animation.currentX = animation.startX == animation.endX ? animation.startX
                : animation.startX + animation.animationFraction * (animation.endX - animation.startX);
        animation.currentY = animation.startY == animation.endY ? animation.startY
                : animation.startY + animation.animationFraction * (animation.endY - animation.startY);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        childDrawnLast = null;
        float dx = 0;
        float dy = 0;
        if (selected != null) {
            selectedDelta(tmpPosition);
            dx = tmpPosition[0];
            dy = tmpPosition[1];
        }
        for (SwipeAnimationListener animation : recoverAnimations) {
            updatePosition(animation);
            int count = canvas.save();
            callback.onChildDraw(canvas, parent, animation.holder, animation.currentX, animation.currentY,
                    animation.animationType, false);
            canvas.restoreToCount(count);
        }
        if (selected != null) {
            int count = canvas.save();
            callback.onChildDraw(canvas, parent, selected, dx, dy, actionState, true);
            canvas.restoreToCount(count);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        float dx = 0;
        float dy = 0;
        if (selected != null) {
            selectedDelta(tmpPosition);
            dx = tmpPosition[0];
            dy = tmpPosition[1];
        }
        for (SwipeAnimationListener animation : recoverAnimations) {
            int count = canvas.save();
            callback.onChildDrawOver(canvas, parent, animation.holder, animation.currentX, animation.currentY,
                    animation.animationType, false);
            canvas.restoreToCount(count);
        }
        if (selected != null) {
            int count = canvas.save();
            callback.onChildDrawOver(canvas, parent, selected, dx, dy, actionState, true);
            canvas.restoreToCount(count);
        }
        boolean hasRunningAnimation = false;
        for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
            SwipeAnimationListener animation = recoverAnimations.get(i);
            if (animation.animationEnded && !animation.alreadyRemoved) {
                recoverAnimations.remove(i);
            } else if (!animation.animationEnded) {
                hasRunningAnimation = true;
            }
        }
        if (hasRunningAnimation) {
            parent.invalidate();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.setEmpty();
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (childDrawnLast == view) {
            childDrawnLast = null;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder == null) {
            return;
        }
        if (selected != null && holder == selected) {
            select(null, ACTION_STATE_IDLE, null);
        } else {
            endRecoverAnimation((BaseViewHolder) holder, false);
            if (pendingCleanup.remove(holder.itemView)) {
                callback.clearView(recyclerView, holder);
            }
        }
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
