/*
 * Robolectric test of SlideToActionView using synthetic touches on a view laid out at 1000 by 200:
 * a down at x 10, then a move and an up at the target x, counting click-listener calls. Sliding to
 * 800 fires once and sliding to 200 fires nothing. A disabled view ignores the slide and shows its
 * disabled cover at full alpha.
 */
package com.lanviren.taxi.driver.platform.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The slide control fires its action only when released past the middle of its track. */
@RunWith(RobolectricTestRunner.class)
public class SlideToActionViewTest {

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, y 20 lies inside the 200-pixel height, and meta
        // state is 0. The event goes straight to onTouchEvent, skipping dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 20f, 0);
        view.onTouchEvent(event);
        // Returns the event to the MotionEvent pool once the view has handled it.
        event.recycle();
    }

    private static int slide(SlideToActionView view, float toX) {
        // A one-element array lets the lambda change the count.
        int[] clicks = {0};
        view.setOnClickListener(v -> clicks[0]++);
        touch(view, MotionEvent.ACTION_DOWN, 10f);
        touch(view, MotionEvent.ACTION_MOVE, toX);
        touch(view, MotionEvent.ACTION_UP, toX);
        return clicks[0];
    }

    private static SlideToActionView attached() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get(); // not resumed: the app tracks its resumed screen
        SlideToActionView view = new SlideToActionView(activity, null);
        activity.setContentView(view);
        new app.driver.ui4.SlideToActionTextBinder(view).setValue("Go");
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // With a width of 1000 the middle is at 500, so 800 is past it and 200 falls short.
        view.layout(0, 0, 1000, 200);
        return view;
    }

    @Test
    public void releasePastHalfwayRunsTheActionAndShortSlideDoesNot() {
        // Checks that the binder's value landed in the view's text child.
        assertEquals("Go", ((android.widget.TextView) attached().findViewById(com.movi.taxi.partner.R.id.slide_to_action_text)).getText().toString());
        assertEquals(1, slide(attached(), 800f));
        assertEquals(0, slide(attached(), 200f));
    }

    @Test
    public void disabledControlIgnoresTheSlide() {
        SlideToActionView view = attached();
        view.setEnabled(false);
        assertEquals(0, slide(view, 800f));
        // A delta of 0 demands the cover's alpha be exactly 1.
        assertEquals(1f, view.findViewById(com.movi.taxi.partner.R.id.slide_to_action_disabled_cover).getAlpha(), 0f);
    }
}
