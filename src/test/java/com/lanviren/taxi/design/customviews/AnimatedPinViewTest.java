package com.lanviren.taxi.design.customviews;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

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

    @Test
    public void aRunningAnimationRedrawsThePin() {
        AnimatedPinView pin = pin();
        pin.setState(PinState.SQUEEZING);
        shadowOf(pin).clearWasInvalidated();

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(pin).wasInvalidated());
    }
}
