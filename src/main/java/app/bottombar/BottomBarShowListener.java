package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The end of a bottom bar's slide-out (app.async.DeferredAction kind 2, the bar animated down by
 * its own height, as Material's BaseTransientBottomBar.animateViewOut does): once the bar is out of
 * view it is taken off, through its queue when one shows it (so the queue's hide and dismiss
 * actions run), else straight off its parent. {@code event} is the dismiss event the slide-out was
 * started with (Material's onViewHidden(event)); the queue's actions do not take it.
 */
public final class BottomBarShowListener extends AnimatorListenerAdapter {
    public final BottomBarAttacher bar;
    public final int event;

    public BottomBarShowListener(BottomBarAttacher bar, int event) {
        this.bar = bar;
        this.event = event;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (bar.queue != null) {
            bar.queue.hide(bar);
        } else {
            bar.remove();
        }
    }
}
