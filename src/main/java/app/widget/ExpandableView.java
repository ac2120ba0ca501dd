package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view whose drawable state is refreshed from a posted update (app.dispatch5.TaskRunnable kind
 * 1): the update in flight is held in {@link #pendingStateUpdate} and cleared when it runs, before
 * {@link #drawableStateChanged()}, so a later change can post a fresh one. drawableStateChanged is
 * public here for that runnable. The view's base (a FrameLayout) is assumed: no caller shows more.
 */
public class ExpandableView extends FrameLayout {
    public Runnable pendingStateUpdate;

    public ExpandableView(Context context) {
        super(context);
    }

    public ExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
