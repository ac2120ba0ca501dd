/*
 * Adds one spring to the callbacks of the shared FrameAnimationHandler and runs a single frame
 * through IdleScrollRunnable kind 23. It checks that the spring's end listener is called once with
 * the spring itself, canceled false, value 100.0 and velocity 0.0.
 */
package app.workmanager;

import static org.junit.Assert.assertEquals;

import app.spring.FrameAnimationHandler;
import app.spring.SpringModel;
import app.spring.SpringMotion;
import app.springend.SpringEndListener;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** IdleScrollRunnable kind 23: one frame of the running springs. */
@RunWith(RobolectricTestRunner.class)
public class SpringFrameTest {
    @Test
    public void aSpringThatSettlesInAFrameTellsItsEndListener() {
        FrameAnimationHandler handler = FrameAnimationHandler.getInstance();
        SpringMotion spring = new SpringMotion(new SpringModel(100.0, 1500.0, 0.5), value -> Unit.INSTANCE);
        List<Object> ends = new ArrayList<>();
        // Each end is recorded as a list of its four arguments, so the assertion checks them all
        // at once.
        spring.endListeners.add((SpringEndListener) (animation, canceled, value, velocity) ->
                ends.add(List.of(animation, canceled, value, velocity)));
        // A last frame time is set and an end is requested, so this single frame ends the spring
        // at 100.0, the first SpringModel argument, with zero velocity.
        spring.lastFrameTime = 1L;
        spring.endRequested = true;
        handler.callbacks.add(spring);

        new IdleScrollRunnable(handler, 23).run();

        assertEquals(List.of(List.of(spring, false, 100.0f, 0.0f)), ends);
    }
}
