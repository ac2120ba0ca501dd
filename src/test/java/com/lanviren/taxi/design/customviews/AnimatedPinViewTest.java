package com.lanviren.taxi.design.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import pinview.PinState;

@RunWith(RobolectricTestRunner.class)
public class AnimatedPinViewTest {

    private static AnimatedPinView pin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnimatedPinView pin = new AnimatedPinView(activity, null);
        pin.layout(0, 0, 100, 100);
        return pin;
    }

    /** The radii of the circles the pin draws, in order. */
    private static List<Float> circles(AnimatedPinView pin) {
        List<Float> radii = new ArrayList<>();
        pin.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                radii.add(radius);
            }
        });
        return radii;
    }

    @Test
    public void aRunningAnimationRedrawsThePin() {
        AnimatedPinView pin = pin();
        pin.setState(PinState.SQUEEZING);
        shadowOf(pin).clearWasInvalidated();

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(pin).wasInvalidated());
    }

    /** Width 100: pin radius 50, content circle 13, dot 8.5. */
    @Test
    public void theCentralDotShowsOnlyTheDot() {
        AnimatedPinView pin = pin();
        pin.setHasCentralDot(true);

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
        ShadowLooper.idleMainLooper();

        screen.removeView(pin);
        assertEquals(List.of(50f), circles(pin));
    }
}
