/*
 * Lays out two 40 px children in a 300 by 100 frame, grows each touch area by 10 px, and taps
 * inside each slop and in the gap between them. Growing the right child second must keep the left
 * child's grown area, so each child counts exactly one tap.
 */
package app.imagehelper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Grown touch areas: a tap in a child's slop reaches it, and growing a second child keeps the first's. */
@RunWith(RobolectricTestRunner.class)
public class TouchAreaExpanderTest {

    /**
     * Sends a down and an up at the same point 10 ms apart; the listeners count only the up.
     */
    private static void tap(View parent, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0);
        parent.dispatchTouchEvent(down);
        parent.dispatchTouchEvent(up);
    }

    @Test
    public void tapsInTheSlopReachEachGrownChild() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        View left = new View(app);
        View right = new View(app);
        parent.addView(left);
        parent.addView(right);
        // Bounds are set by hand with no measure pass: left spans 0 to 40 and right spans 200 to
        // 240.
        parent.layout(0, 0, 300, 100);
        left.layout(0, 0, 40, 40);
        right.layout(200, 0, 240, 40);
        int[] clicks = {0, 0};
        left.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP) clicks[0]++;
            return true;
        });
        right.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP) clicks[1]++;
            return true;
        });

        // run is called directly instead of being posted, so both grown areas exist before the
        // taps; with 10 px of slop, left reaches 50 and right starts at 190.
        new TouchAreaExpander(10, 10, left, parent).run();
        new TouchAreaExpander(10, 10, right, parent).run();

        tap(parent, 45, 45);   // 5 px right of and below left
        tap(parent, 195, 20);  // 5 px left of right
        // x=120 is 70 px past left's grown edge at 50 and 70 px short of right's at 190, so
        // neither counter moves.
        tap(parent, 120, 20);  // between both slops
        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);
    }
}
