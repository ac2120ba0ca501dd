package library.throttle;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;

import app.ride.processor.RideProcessor;

import com.lanviren.taxi.driver.DriverApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The library throttle, as DriverApp's processor attaches it: each library's entry says when it is enabled. */
@RunWith(RobolectricTestRunner.class)
public class LibraryThrottlerTest {
    private final List<String> states = new ArrayList<>();
    private final RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();

    private LibraryThrottler attached() {
        for (Object plugin : processor.plugins) {
            if (plugin instanceof LibraryThrottler) {
                return (LibraryThrottler) plugin;
            }
        }
        throw new AssertionError("No LibraryThrottler attached");
    }

    private void apply(LibraryThrottler throttler, Map<String, LibraryThrottleConfig> configs, String... keys) {
        for (String key : keys) {
            throttler.applyThrottle(key, configs, on -> states.add(key + "=" + on));
        }
    }

    /** No entry or zero: on at once; a delay: off, then on when it is due (at most 3 min); negative: off, but never remote config. */
    @Test
    public void entriesEnableAtOnceLaterOrNever() {
        LibraryThrottler throttler = attached();
        apply(throttler, Map.of("delayed", new LibraryThrottleConfig(2000, 2000), "off", new LibraryThrottleConfig(-1, 0),
                "now", new LibraryThrottleConfig(0, 5000), "late", new LibraryThrottleConfig(600_000, 900_000),
                "firebase:remote-config", new LibraryThrottleConfig(-1, -1)),
                "delayed", "off", "now", "unlisted", "late", "firebase:remote-config");
        assertEquals(List.of("delayed=false", "off=false", "now=true", "unlisted=true", "late=false", "firebase:remote-config=true"), states);

        ShadowLooper.idleMainLooper(1999, MILLISECONDS);
        assertEquals(6, states.size());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals("delayed=true", states.get(6));
        ShadowLooper.idleMainLooper(Duration.ofMinutes(3).toMillis(), MILLISECONDS);
        assertEquals(List.of("delayed=true", "late=true"), states.subList(6, states.size()));
    }

    /** A delayed enable still pending when the processor lets the plugin go is dropped. */
    @Test
    public void detachDropsPendingEnables() {
        LibraryThrottler throttler = attached();
        apply(throttler, Map.of("delayed", new LibraryThrottleConfig(2000, 2000)), "delayed");
        throttler.detach(processor);
        ShadowLooper.idleMainLooper(5000, MILLISECONDS);
        assertEquals(List.of("delayed=false"), states);
    }
}
