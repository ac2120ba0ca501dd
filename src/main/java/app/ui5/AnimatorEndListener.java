/*
 * Expands the done button of a RateTripDoneButtonAnimator once an animation finishes, using that
 * animator's expand duration, and ignores start, repeat and cancel.
 */
package app.ui5;

import android.animation.Animator;

import app.imagehelper.ViewAnimations;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final RateTripDoneButtonAnimator buttonAnimator;

    public AnimatorEndListener(RateTripDoneButtonAnimator rateTripDoneButtonAnimator) {
        this.buttonAnimator = rateTripDoneButtonAnimator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        RateTripDoneButtonAnimator rateTripDoneButtonAnimator = this.buttonAnimator;
        // The button and duration are read from the animator when the animation ends, not when
        // this listener is built. Android also calls onAnimationEnd after a cancel, so a cancelled
        // animation still expands the button.
        ViewAnimations.expand(rateTripDoneButtonAnimator.doneButton, rateTripDoneButtonAnimator.expandDuration);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
