package app.swipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The swipe helper's posted runnables, by kind (SwipeAnimationListener posts kind 3 on the list
 * once a swiped row's animation has ended). Kind 3 tells the callback that the row was swiped off
 * in {@code direction}, but only while the list is still attached, the animation was not taken
 * over by a new touch and the row still has an adapter position; while the list's item animator or
 * another recover animation is running it posts itself again, so the callback sees the swipe once
 * the list is idle.
 */
public final class SwipeRunnable implements Runnable {
    public final SwipeTouchHelper helper;
    public final int direction;
    public final int kind;
    public final SwipeAnimationListener animation;

    public SwipeRunnable(SwipeTouchHelper helper, int direction, int kind, SwipeAnimationListener animation) {
        this.helper = helper;
        this.direction = direction;
        this.kind = kind;
        this.animation = animation;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                RecyclerView recyclerView = helper.recyclerView;
                if (recyclerView == null || !recyclerView.isAttachedToWindow() || animation.cancelled
                        || animation.holder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                if ((itemAnimator == null || !itemAnimator.isRunning(null)) && !helper.hasRunningRecoverAnim()) {
                    helper.callback.onSwiped(animation.holder, direction);
                } else {
                    recyclerView.post(this);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("SwipeRunnable kind " + kind);
        }
    }
}
