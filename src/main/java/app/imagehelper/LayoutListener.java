package app.imagehelper;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.function.Predicate;

/**
 * Waits for a layout pass after which the view passes the check (MapReadyCallback: the map view
 * has a size), then stops listening and runs the action once.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Predicate check;
    public final View view;
    public final Runnable action;

    public LayoutListener(Predicate check, View view, Runnable action) {
        this.check = check;
        this.view = view;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        if (check.test(view)) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            action.run();
        }
    }
}
