package app.swipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands a swiped item to the callback (onSwiped) once the list is still, as RecyclerView's
 * ItemTouchHelper does after the swipe-out animation (SwipeAnimationListener posts it with the
 * swipe direction; kind 3, the only kind posted): nothing when the list is gone, the animation was
 * taken over or the item has left the adapter; posted again while the item animator or another
 * release animation still runs.
 */
public final class PendingSwipe implements Runnable {
    public final SwipeTouchHelper helper;
    public final int swipeDirection;
    public final int kind;
    public final SwipeAnimationListener animation;

    public PendingSwipe(SwipeTouchHelper helper, int swipeDirection, int kind, SwipeAnimationListener animation) {
        this.helper = helper;
        this.swipeDirection = swipeDirection;
        this.kind = kind;
        this.animation = animation;
    }

    @Override
    public void run() {
        RecyclerView recyclerView = helper.recyclerView;
        if (recyclerView == null || !recyclerView.isAttachedToWindow() || animation.cancelled
                || animation.viewHolder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        boolean animating = itemAnimator != null && itemAnimator.isRunning(null);
        for (SwipeAnimationListener other : helper.recoverAnimations) {
            if (!other.animationEnded) {
                animating = true;
                break;
            }
        }
        if (animating) {
            recyclerView.post(this);
        } else {
            helper.callback.onSwiped(animation.viewHolder, swipeDirection);
        }
    }
}
