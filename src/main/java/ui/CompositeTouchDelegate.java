package ui;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A parent view holds one TouchDelegate; this one holds several (one a child whose touch area was
 * grown) and offers each touch to all of them.
 */
public final class CompositeTouchDelegate extends TouchDelegate {
    private final List<TouchDelegate> delegates = new ArrayList<>();

    public CompositeTouchDelegate(View view) {
        super(new Rect(), view);
    }

    public void add(TouchDelegate delegate) {
        delegates.add(delegate);
    }

    /**
     * Each delegate gets its own copy of the event, since a delegate moves the event's location
     * before it hands it on; true when any of them handled it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        for (TouchDelegate delegate : delegates) {
            MotionEvent copy = MotionEvent.obtain(event);
            handled |= delegate.onTouchEvent(copy);
            copy.recycle();
        }
        return handled;
    }
}
