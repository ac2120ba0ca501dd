/*
 * Animates a released row's view from fraction 0 to 1 and, registered as its own AnimatorListener,
 * finishes the release when the animator ends. Progress updates go to a ValueAnimatorListener
 * built around this object, and TouchHandler reads currentX and currentY to grab a row
 * mid-animation. The end handling works on the helper's shared recyclerView, callback,
 * pendingCleanup and childDrawnLast.
 */
package app.swipe;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.map.ValueAnimatorListener;

import recycler.BaseViewHolder;

/**
 * Animates a released item and keeps the state of that animation.
 */
public final class SwipeAnimationListener implements Animator.AnimatorListener {
    public final BaseViewHolder holder;
    public final int animationType;
    /**
     * Once true, onAnimationEnd stops after making the row recyclable and running endAction.
     */
    public boolean cancelled;
    public boolean animationEnded;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final ValueAnimator animator;
    public final int swipeDirection;
    public final Runnable endAction;
    public final BaseViewHolder viewHolder;
    public float animationFraction;
    /**
     * Set when the swiped row's view is queued in pendingCleanup rather than cleared.
     */
    public boolean alreadyRemoved;
    public float currentX;
    public float currentY;
    public final SwipeTouchHelper helper;

    public SwipeAnimationListener(final SwipeTouchHelper helper, final BaseViewHolder holder, final int animationType,
            final float startX, final float startY, final float endX, final float endY,
            final Runnable endAction, final int swipeDirection, final BaseViewHolder viewHolder) {
        this.helper = helper;
        this.endAction = endAction;
        this.swipeDirection = swipeDirection;
        this.viewHolder = viewHolder;
        this.cancelled = false;
        this.animationEnded = false;
        this.animationType = animationType;
        this.holder = holder;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimatorListener(this, 4));
        animator.setTarget(holder.itemView);
        // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animator
        // still reaches the end handling here.
        animator.addListener(this);
        animationFraction = 0;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(final Animator animation) {
        onAnimationFinished(animation);
        // Runs before the cancelled check, so it fires for cancelled animations as well.
        if (this.endAction != null) {
            this.endAction.run();
        }
        if (this.cancelled) {
            return;
        }
        final SwipeTouchHelper helper = this.helper;
        final RecyclerView recyclerView = helper.recyclerView;
        // No follow-up once the RecyclerView is gone or no longer attached to its window.
        if (recyclerView == null || !recyclerView.isAttachedToWindow()) {
            return;
        }
        final int swipeDirection = this.swipeDirection;
        final BaseViewHolder viewHolder = this.viewHolder;
        // Non-positive direction: the row is back in place and the callback clears it now.
        // Positive: the view waits in pendingCleanup and a SwipeRunnable of kind 3 is posted,
        // which the onSwiped documentation ties to reporting the swipe.
        if (swipeDirection <= 0) {
            helper.callback.clearView(recyclerView, viewHolder);
        } else {
            helper.pendingCleanup.add(viewHolder.itemView);
            this.alreadyRemoved = true;
            if (swipeDirection > 0) {
                helper.recyclerView.post(new SwipeRunnable(helper, swipeDirection, 3, this));
            }
        }
        // If this row was the child drawn last, the helper forgets it.
        final View view = helper.childDrawnLast;
        final View view2 = viewHolder.itemView;
        if (view == view2 && view2 == view) {
            helper.childDrawnLast = null;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(final Animator animation) {
        // A cancelled animator counts as fully progressed.
        this.animationFraction = 1;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(final Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(final Animator animation) {
    }

    // Marks the item recyclable again, only once.
    public final void onAnimationFinished(final Animator animation) {
        if (this.animationEnded) {
            return;
        }
        holder.setIsRecyclable(true);
        this.animationEnded = true;
    }

}
