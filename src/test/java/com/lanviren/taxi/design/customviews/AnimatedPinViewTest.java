/*
 * Checks what AnimatedPinView draws and when it redraws, under Robolectric's main looper, whose
 * clock the tests advance by hand. Drawn runs one draw of the pin onto a recording canvas that
 * keeps only circle radii and arc sweeps, so the assertions compare numbers rather than pixels.
 * Every pin is 100 pixels wide, either laid out directly by pin() or added to a screen as a 100 by
 * 100 child when detaching and reattaching are tested. Animations move only when the looper is
 * idled for some time, so each test idles before it draws.
 */
package com.lanviren.taxi.design.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import pinview.PinState;

@RunWith(RobolectricTestRunner.class)
public class AnimatedPinViewTest {

    private static AnimatedPinView pin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnimatedPinView pin = new AnimatedPinView(activity, null);
        // Laid out to 100 by 100 without a window or parent, so this size alone sets the radii.
        pin.layout(0, 0, 100, 100);
        return pin;
    }

    /** Records the radii of the circles and the sweeps of the arcs drawn on it, in order. */
    private static final class Drawn extends Canvas {
        final List<Float> circles = new ArrayList<>();
        final List<Float> sweeps = new ArrayList<>();

        Drawn(AnimatedPinView pin) {
            // The draw happens in the constructor onto a bitmap of the pin's size, so the lists
            // are full once the object exists, and each instance is one snapshot.
            super(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
            pin.draw(this);
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            // super is not called: the radius is kept and nothing is painted.
            circles.add(radius);
        }

        @Override
        public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
            sweeps.add(sweep);
        }
    }

    private static List<Float> circles(AnimatedPinView pin) {
        return new Drawn(pin).circles;
    }

    @Test
    public void aRunningAnimationRedrawsThePin() {
        AnimatedPinView pin = pin();
        pin.setState(PinState.SQUEEZING);
        // Cleared after setState so that only invalidations coming from the running animation
        // count.
        shadowOf(pin).clearWasInvalidated();

        // Advancing the clock 100 ms runs the animation's frames.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(pin).wasInvalidated());
    }

    /** Width 100: pin radius 50, content circle 13, dot 8.5. */
    @Test
    public void theCentralDotShowsOnlyTheDot() {
        AnimatedPinView pin = pin();
        pin.setHasCentralDot(true);

        // 600 ms lets the dot's change finish; the expected list has no 13, so the content circle
        // is not drawn.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(List.of(50f, 8.5f), circles(pin));
    }

    /** A plain pin taken off the screen keeps its look: just the body, radius 50. */
    @Test
    public void aDetachedPinKeepsItsLook() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        AnimatedPinView pin = new AnimatedPinView(activity, null);
        screen.addView(pin, 100, 100);
        // Idling attaches the pin before it is removed.
        ShadowLooper.idleMainLooper();

        screen.removeView(pin);
        assertEquals(List.of(50f), circles(pin));
    }

    /** A pin taken off the screen and put back still squeezes (radius 50 to 27) and spins its arc. */
    @Test
    public void aReattachedPinStillAnimates() {
        // With the choreographer paused, frames run only as the looper's clock moves, so each
        // timed idle here drives the attaching and the animations.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        AnimatedPinView pin = new AnimatedPinView(activity, null);
        screen.addView(pin, 100, 100);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the next frame attaches it
        screen.removeView(pin);
        // Put back at once; the next timed idle attaches it again.
        screen.addView(pin, 100, 100);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Both animations are started only after the reattach, so they show the detach left them
        // working.
        pin.setState(PinState.SQUEEZING);
        pin.setProcessing(true);

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the first frame starts them
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Drawn first = new Drawn(pin);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Drawn later = new Drawn(pin);
        // 700 ms after they start the body has squeezed to 27, within 0.01, and 300 ms later the
        // arc's sweep has changed, so the spin is still running.
        assertEquals(27f, first.circles.get(0), 0.01f);
        assertNotEquals(first.sweeps, later.sweeps);
    }
}
