/*
 * The countdown starts at the first delayFor query, not at onSend. With duration 500 and a first
 * query at 1000, it ends at 1500: 500 is left at 1000, 300 at 1200 and 0 at 1500. Once it has run
 * out, setting a longer duration does not start it again.
 */
package app.throttle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CountdownLimiterTest {
    @Test
    public void firstQueryStartsTheCountdownWhichThenStaysExpired() {
        CountdownLimiter limiter = new CountdownLimiter();
        limiter.duration = 500;
        limiter.onSend(900, 1);
        assertEquals(500, limiter.delayFor(1000));
        assertEquals(300, limiter.delayFor(1200));
        assertEquals(0, limiter.delayFor(1500));
        limiter.duration = 10_000;
        assertEquals(0, limiter.delayFor(1600));
    }
}
