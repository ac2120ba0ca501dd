package app.bottombar;

import android.animation.ValueAnimator;

/**
 * A bottom bar's slide frames (app.async.DeferredAction kind 2, Material's
 * BaseTransientBottomBar.animateViewOut): kind 1 moves the bar's view down by the animator's current
 * int value (0 to the bar's height plus its bottom margin).
 */
public final class BottomBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomBarAttacher bar;
    public final int kind;

    public BottomBarUpdateListener(BottomBarAttacher bar, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("BottomBarUpdateListener kind " + kind);
        }
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        bar.view.setTranslationY((Integer) animation.getAnimatedValue());
    }
}
