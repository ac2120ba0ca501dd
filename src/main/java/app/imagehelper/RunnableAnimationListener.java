/*
 * Runs the start action when an animation starts and the end action when it ends; repeats do
 * nothing.
 */
package app.imagehelper;

import android.view.animation.Animation;

import app.driver.ui4.OnTheWayDelayedAction;

public final class RunnableAnimationListener implements Animation.AnimationListener {
    /**
     * The constructor does not set this, so it stays null until assigned from outside, and while
     * it is null onAnimationEnd does nothing.
     */
    public OnTheWayDelayedAction endAction;
    public final Runnable startAction;

    public RunnableAnimationListener(OnTheWayDelayedAction startAction) {
        this.startAction = startAction;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        OnTheWayDelayedAction endAction = this.endAction;
        if (endAction != null) {
            endAction.run();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Runnable startAction = this.startAction;
        if (startAction != null) {
            startAction.run();
        }
    }
}
