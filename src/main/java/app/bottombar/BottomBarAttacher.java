package app.bottombar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.shell.ComponentContainer;

/**
 * One bottom bar (no-internet, progress or message content) over a screen's coordinator layout. A
 * bar queue (ComponentContainer kind 22) shows it and takes it off; until then it only holds its
 * view. By default the view sits at the bottom of the parent, full width; attach gives other
 * layout params and, optionally, a host view that is added in its place and holds the bar.
 */
public final class BottomBarAttacher {

    public static final FastOutSlowInInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    public final ViewGroup parent;
    public final View view;
    public final boolean animated;

    /** Length of the bar's slide in and out, in milliseconds. */
    public long duration = 250L;

    /** The queue showing this bar, null while it is not on screen. */
    public ComponentContainer queue;

    private ViewGroup.LayoutParams params;
    private ViewGroup host;

    public BottomBarAttacher(ViewGroup parent, View view, boolean animated) {
        this.parent = parent;
        this.view = view;
        this.animated = animated;
    }

    /** Places the bar with these params, inside host when one is given. */
    public void attach(CoordinatorLayout.LayoutParams params, ViewGroup host) {
        this.params = params;
        this.host = host;
    }

    public void show() {
        if (host != null) {
            parent.addView(host, params != null ? params : defaultParams());
            host.addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        } else {
            parent.addView(view, params != null ? new CoordinatorLayout.LayoutParams(params) : defaultParams());
        }
        if (animated) {
            view.post(() -> {
                view.setTranslationY(view.getHeight());
                view.animate().translationY(0f).setInterpolator(INTERPOLATOR).setDuration(duration).start();
            });
        }
    }

    /** Takes the bar (and its host) off the parent. */
    public void remove() {
        view.animate().cancel();
        if (host != null) {
            host.removeView(view);
            parent.removeView(host);
        } else {
            parent.removeView(view);
        }
    }

    /**
     * A user action on the bar (1: its action button was pressed) dismisses it from its queue.
     */
    public void dispatchAction(int event) {
        if (queue != null) {
            queue.hide(this);
        }
    }

    private ViewGroup.LayoutParams defaultParams() {
        if (parent instanceof CoordinatorLayout) {
            CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(-1, -2);
            lp.gravity = Gravity.BOTTOM;
            return lp;
        }
        return new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
    }
}
