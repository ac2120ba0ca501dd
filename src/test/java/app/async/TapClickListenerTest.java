/*
 * Feeds hand-built touch sequences to a TapClickListener whose callback counts clicks. A small
 * drag must still end in one click, and a long drag must add none.
 */
package app.async;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ScrollView;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.lanviren.taxi.driver.platform.view.SlideToActionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** The offer card's touch area: a press released in place is a click, a drag past the slop is not. */
@RunWith(RobolectricTestRunner.class)
public class TapClickListenerTest {
    /**
     * Shared by both gestures, so the second assert of 1 means the long drag added nothing.
     */
    private int clicks;

    private static MotionEvent event(int action, float x, float y) {
        // Down time and event time are both the current uptime, so no time passes between a
        // sequence's events.
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void clickOnlyWhenReleasedWithinTheSlop() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        ScrollView scroll = new ScrollView(context);
        TapClickListener listener = new TapClickListener(10, () -> {
            clicks++;
            return Unit.INSTANCE;
        }, 5f, scroll, new SlideToActionView(context, null));

        listener.onTouch(scroll, event(MotionEvent.ACTION_DOWN, 100, 100));
        // Moves 8 px right and 4 px down from the press, and the release still counts as a click.
        listener.onTouch(scroll, event(MotionEvent.ACTION_MOVE, 108, 104));
        listener.onTouch(scroll, event(MotionEvent.ACTION_UP, 108, 104));
        assertEquals(1, clicks);

        listener.onTouch(scroll, event(MotionEvent.ACTION_DOWN, 100, 100));
        // Moves 30 px straight down, and the listener takes this as a drag, so no click follows.
        listener.onTouch(scroll, event(MotionEvent.ACTION_MOVE, 100, 130));
        listener.onTouch(scroll, event(MotionEvent.ACTION_UP, 100, 130));
        assertEquals(1, clicks);
    }
}
