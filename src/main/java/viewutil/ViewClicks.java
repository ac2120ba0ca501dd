package viewutil;

import android.view.View;

import app.ui4.ClickGuard;

/**
 * Click wiring for views: the action runs through a ClickGuard, so rapid repeat taps run it once.
 */
public final class ViewClicks {
    private ViewClicks() {
    }

    /**
     * A null action removes the click listener and leaves the view not clickable.
     */
    public static void setOnClick(View view, Runnable action) {
        if (action == null) {
            view.setOnClickListener(null);
            view.setClickable(false);
        } else {
            view.setOnClickListener(new ClickGuard(v -> action.run()));
        }
    }

    /** The same, for an action written as a Kotlin function (ActionListAdapter's rows). */
    public static void setOnClick(View view, kotlin.jvm.functions.Function0<?> action) {
        setOnClick(view, action == null ? null : (Runnable) action::invoke);
    }
}
