/*
 * Contract to transform a MotionEvent and to dispatch touch events.
 */
package app.ui4;

import android.view.MotionEvent;

public interface TouchInterceptor {
    MotionEvent transformEvent(MotionEvent motionEvent);

    boolean dispatchTouchEvent(MotionEvent event);
}
