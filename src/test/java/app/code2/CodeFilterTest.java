/*
 * Builds a PaymentPresenter from the app's ride processor and two CodeFilter objects over it, with
 * modes 0 and 1, and checks that exactly one of them passes at a time. Before any event the mode-0
 * filter passes; after applyCopyState with REGENERATE_CODE the two swap.
 */
package app.code2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.binding2.PaymentPresenter;

import com.lanviren.taxi.driver.DriverApp;

import contact.CodeEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ride.processor.RideProcessor;

/** The code screen's action button copies the code until it expires, then regenerates it. */
@RunWith(RobolectricTestRunner.class)
public class CodeFilterTest {

    @Test
    public void actionButtonCopiesThenRegeneratesOnceExpired() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        PaymentPresenter screen = new PaymentPresenter(processor.component.controllerConfig(), processor.getRouter());
        CodeFilter copy = new CodeFilter(screen, 0);
        CodeFilter regenerate = new CodeFilter(screen, 1);
        // test is given null; its result here comes from the presenter's state.
        assertTrue(copy.test(null));
        assertFalse(regenerate.test(null));
        screen.applyCopyState(CodeEvent.REGENERATE_CODE);
        assertFalse(copy.test(null));
        assertTrue(regenerate.test(null));
    }
}
